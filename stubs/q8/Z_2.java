// Stand-in for kotlin-reflect's KProperty0Impl, declared only so that the merged code compiles.
package q8;

public class Z_2 {
    public Z_2(F_2 container, z8.J_2 descriptor) {}
}
