// Stand-in for Fresco's DefaultCloseableStaticBitmap (i = bitmap reference), declared only so that the merged code compiles.
package k2;

public class g implements d_2 {
    public p1.b_2 i;
}
