// Stand-in for androidx.dynamicanimation's AnimationHandler duration-scale listener, declared only so that the merged code compiles.
package animation;

import android.animation.ValueAnimator;

public class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    @Override
    public void onChanged(float scale) {
    }
}
