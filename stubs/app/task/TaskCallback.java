// Stand-in for a bolts continuation that forwards into a TaskCompletionSource, declared only so that the merged code compiles.
package app.task;

import app.concurrent.Promise;

public class TaskCallback {
    public TaskCallback(Promise<?> promise, int kind) {
    }

    public void onComplete(TaskResult task) {
    }
}
