// Stand-in for androidx.biometric's FingerprintDialogFragment, declared only so that the merged code compiles.
package androidx.biometric;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

public class E_2 {
    public Handler t0;
    public Runnable u0;
    public ImageView y0;
    public State v0;
    public TextView z0;
    public int w0;
    public int x0;

    public Context n() { return null; }

    public static class State {
        public int y;
    }
}
