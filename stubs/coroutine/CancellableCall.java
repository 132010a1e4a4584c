// Stand-in for kotlinx.coroutines' CancellableContinuationImpl as the merged code names it, declared only so that the merged code compiles.
package coroutine;

import kotlin.jvm.functions.Function1;

public class CancellableCall {
    public CancellableCall(int resumeMode, Object delegate) {}

    public void initCancellability() {}

    public void invokeOnCancellation(Function1 handler) {}

    public Object getResult() { return null; }

    public boolean isActive() { return false; }

    public void resumeWith(Object result) {}
}
