// Stand-in for androidx.dynamicanimation's SpringAnimation, declared only so that the merged code compiles.
package animation;

import java.util.ArrayList;

public class SpringMotion {
    public long lastFrameTime;
    public float position;
    public float velocity;
    public float pendingTarget = Float.MAX_VALUE;
    public float minValue;
    public float maxValue;
    public boolean restart;
    public boolean running;
    public boolean started;
    public SpringSolver solver;
    public final ArrayList endListeners = new ArrayList();

    /**
     * Always returns null in this stub, unlike the library's handler lookup, which returns a
     * handler instance.
     */
    public static AnimationScheduler getScheduler() {
        return null;
    }

    public void notifyUpdate(float value) {
    }
}
