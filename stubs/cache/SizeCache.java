// Stand-in for androidx.core's Pools.SynchronizedPool (Fresco BitmapUtil decode buffers), declared only so that the merged code compiles.
package cache;

public class SizeCache {
    public SizeCache(int maxSize) {
    }
}
