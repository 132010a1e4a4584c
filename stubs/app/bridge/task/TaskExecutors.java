// Stand-in for React Native's bolts Task.IMMEDIATE_EXECUTOR, declared only so that the merged code compiles.
package app.bridge.task;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor DIRECT = Runnable::run;
}
