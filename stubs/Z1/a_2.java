// Stand-in for Fresco's AnimatedDrawableBackendImpl (com.facebook.imagepipeline.animated.impl), declared only so that the merged code compiles.
package Z1;

import android.graphics.Rect;

public class a_2 {
    public a_2(n9.d_2 util, X1.a_2 result, Rect bounds, boolean downscale) {}
}
