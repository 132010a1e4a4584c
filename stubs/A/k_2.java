// Stand-in for zxing's GenericGFPoly (com.google.zxing.common.reedsolomon), declared only so that the merged code compiles.
package A;

public class k_2 {
    public H5.a_2 g;
    public int[] h;

    public k_2(H5.a_2 field, int[] coefficients) {}

    public int o() { return 0; }

    public boolean t() { return false; }

    public int n(int degree) { return 0; }

    public k_2 e(k_2 other) { return null; }

    public k_2 w(int scalar) { return null; }

    public int h(int a) { return 0; }
}
