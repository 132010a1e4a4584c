// Stand-in for kotlin-reflect's KMutableProperty1Impl, declared only so that the merged code compiles.
package q8;

public class L_2 {
    public L_2(F_2 container, z8.J_2 descriptor) {}
}
