// Stand-in for androidx.credentials' direct executor lambda (Executor { it.run() }), declared only so that the merged code compiles.
package credentials;

import java.util.concurrent.Executor;

public class CallbackExecutor implements Executor {
    @Override
    public void execute(Runnable command) { command.run(); }
}
