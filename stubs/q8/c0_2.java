// Stand-in for kotlin-reflect's KProperty1Impl, declared only so that the merged code compiles.
package q8;

public class c0_2 {
    public c0_2(F_2 container, z8.J_2 descriptor) {}
}
