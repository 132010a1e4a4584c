// Stand-in for Fresco's AnimatedDrawableBackendProvider (com.facebook.imagepipeline.animated.impl), declared only so that the merged code compiles.
package Z1;

import android.graphics.Rect;

public interface b_2 {
    a_2 e(X1.a_2 result, Rect bounds);
}
