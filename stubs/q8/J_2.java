// Stand-in for kotlin-reflect's KMutableProperty0Impl, declared only so that the merged code compiles.
package q8;

public class J_2 {
    public J_2(F_2 container, z8.J_2 descriptor) {}
}
