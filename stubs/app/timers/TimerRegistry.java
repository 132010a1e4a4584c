// Stand-in for React Native's HeadlessJsTaskContext, declared only so that the merged code compiles.
package app.timers;

import java.util.concurrent.CopyOnWriteArraySet;

public class TimerRegistry {
    public final CopyOnWriteArraySet managers = new CopyOnWriteArraySet();
}
