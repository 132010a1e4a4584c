// Stand-in for androidx.biometric's FingerprintDialogFragment.Api21Impl, declared only so that the merged code compiles.
package androidx.biometric;

import android.graphics.drawable.Drawable;

public class C_2 {
    public static void a(Drawable drawable) {}
}
