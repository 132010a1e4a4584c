// Stand-in for Fresco's AnimatedDrawableUtil (com.facebook.imagepipeline.animated.util), declared only so that the merged code compiles.
package n9;

public class d_2 {
}
