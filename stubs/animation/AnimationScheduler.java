// Stand-in for androidx.dynamicanimation's AnimationHandler, declared only so that the merged code compiles.
package animation;

import app.dispatch4.ModuleTask;

import androidx.collection.SimpleArrayMap;

import registry.ListenerRegistry;

import java.util.ArrayList;

public class AnimationScheduler {
    public AnimationScheduler holder;
    public Object scheduler;
    public final ArrayList animations = new ArrayList();
    public final SimpleArrayMap<Object, Long> startTimes = new SimpleArrayMap<>();
    public float timeScale = 1.0F;
    public boolean dirty;
    public ListenerRegistry durationScaleRegistry;
    public ListenerRegistry frameRegistry;
    public ModuleTask frameCallback;
}
