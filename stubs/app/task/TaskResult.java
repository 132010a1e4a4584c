// Stand-in for the bolts Task of React Native's runtime, declared only so that the merged code compiles.
package app.task;

import java.util.ArrayList;
import java.util.List;

public class TaskResult {
    public Exception error;
    public final Object lock = new Object();
    public boolean done;
    public List<TaskCallback> callbacks = new ArrayList<>();
}
