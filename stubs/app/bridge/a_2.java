// Stand-in for Fresco's BitmapMemoryCacheKey (g = callerContext), declared only so that the merged code compiles.
package app.bridge;

public class a_2 {
    public Object g;

    public a_2(String sourceString, Object resizeOptions, Object rotationOptions, Object imageDecodeOptions, g1.a_2 postprocessorCacheKey, String postprocessorName) {}
}
