// Stand-in for kotlin-reflect's Name (kotlin.reflect.jvm.internal.impl.name), declared only so that the merged code compiles.
package names;

public class Name {
    public static Name identifier(String name) { return null; }

    public String asString() { return null; }
}
