// Stand-in for androidx.credentials' cancellation lambda ({ signal.cancel() }), declared only so that the merged code compiles.
package credentials;

import android.os.CancellationSignal;
import kotlin.jvm.functions.Function1;

public class CancelListener implements Function1 {
    public CancelListener(CancellationSignal signal, int kind) {}

    @Override
    public Object invoke(Object cause) { return null; }
}
