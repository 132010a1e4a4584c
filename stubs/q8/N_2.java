// Stand-in for kotlin-reflect's KMutableProperty2Impl, declared only so that the merged code compiles.
package q8;

public class N_2 {
    public N_2(F_2 container, z8.J_2 descriptor) {}
}
