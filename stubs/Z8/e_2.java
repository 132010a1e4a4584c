// Stand-in for kotlin-reflect's Name (kotlin.reflect.jvm.internal.impl.name), declared only so that the merged code compiles.
package Z8;

public class e_2 {
    public String b() { return null; }
}
