// Stand-in for kotlin-reflect's FqName (kotlin.reflect.jvm.internal.impl.name), declared only so that the merged code compiles.
package names;

public class QualifiedName {
    public UnsafeName unsafe;
}
