// Stand-in for kotlin-reflect's ReadKotlinClassHeaderAnnotationVisitor (kotlin.reflect.jvm.internal.impl.load.kotlin.header), declared only so that the merged code compiles.
package metadata;

public class HeaderReader {
    public int[] version;
    public String multifileClassName;
}
