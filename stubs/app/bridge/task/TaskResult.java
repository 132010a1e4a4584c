// Stand-in for React Native's bolts Task (runtime.internal.bolts; then = continueWithTask), declared only so that the merged code compiles.
package app.bridge.task;

import java.util.concurrent.Executor;

public class TaskResult {
    public TaskResult then(Object continuation, Executor executor) {
        throw new UnsupportedOperationException();
    }
}
