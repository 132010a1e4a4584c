// Stand-in for kotlin-reflect's KProperty2Impl, declared only so that the merged code compiles.
package q8;

public class f0_2 {
    public f0_2(F_2 container, z8.J_2 descriptor) {}
}
