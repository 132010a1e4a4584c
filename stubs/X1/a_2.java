// Stand-in for Fresco's AnimatedImageResult (com.facebook.imagepipeline.animated.base), declared only so that the merged code compiles.
package X1;

public class a_2 {
}
