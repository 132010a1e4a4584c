// Stand-in for kotlin-reflect's KFunctionImpl, declared only so that the merged code compiles.
package q8;

public class H {
    public H(F_2 container, w8.t_2 descriptor) {}
}
