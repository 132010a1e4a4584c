// Stand-in for zxing's GenericGF (com.google.zxing.common.reedsolomon), declared only so that the merged code compiles.
package H5;

public class a_2 {
    public int[] a;
    public int[] b;
    public A.k_2 c;
    public A.k_2 d;
    public int e;
    public int g;

    public int a(int x) { return 0; }

    public int b(int x, int y) { return 0; }
}
