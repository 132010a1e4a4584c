// Stand-in for OkHttp's TaskRunner (okhttp3.internal.concurrent), declared only so that the merged code compiles.
package concurrency;

public class TaskRunner {
    public static final TaskRunner INSTANCE = new TaskRunner();
}
