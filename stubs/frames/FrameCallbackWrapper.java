// Stand-in for androidx.dynamicanimation's AnimationHandler frame callback, declared only so that the merged code compiles.
package frames;

import android.view.Choreographer;

import app.dispatch4.ModuleTask;

public class FrameCallbackWrapper implements Choreographer.FrameCallback {
    public FrameCallbackWrapper(int kind, ModuleTask task) {
    }

    @Override
    public void doFrame(long frameTimeNanos) {
    }
}
