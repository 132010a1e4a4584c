// Stand-in for React Native's HeadlessJsTaskContext, declared only so that the merged code compiles.
package app.timers;

import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class TimerRegistry {
    public static final WeakHashMap pendingTimers = new WeakHashMap();
    public final CopyOnWriteArraySet managers = new CopyOnWriteArraySet();
}
