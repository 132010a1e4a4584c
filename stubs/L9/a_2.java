// Stand-in for OkHttp's thread factory, declared only so that the merged code compiles.
package L9;

import java.util.concurrent.ThreadFactory;

public class a_2 implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) { return new Thread(runnable); }
}
