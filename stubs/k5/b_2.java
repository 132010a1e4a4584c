// Stand-in for Material's AdjustedCornerSize, declared only so that the merged code compiles.
package k5;

public class b_2 implements d_2 {
    public b_2(float adjustment, d_2 other) {}
}
