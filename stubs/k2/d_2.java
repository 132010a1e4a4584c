// Stand-in for Fresco's CloseableStaticBitmap, declared only so that the merged code compiles.
package k2;

public interface d_2 {
}
