// Stand-in for OkHttp's RealConnectionPool (okhttp3.internal.connection), declared only so that the merged code compiles.
package connections;

import concurrency.TaskRunner;

public class IdlePool {
    public IdlePool(TaskRunner taskRunner) {}
}
