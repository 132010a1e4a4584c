// Stand-in for Fresco's Postprocessor (b = getPostprocessorCacheKey), declared only so that the merged code compiles.
package p2;

public interface f {
    g1.a_2 b();
}
