// Stand-in for kotlin-reflect's Name (kotlin.reflect.jvm.internal.impl.name), declared only so that the merged code compiles.
package names;

public class SimpleName {
    public String asString() { return null; }
}
