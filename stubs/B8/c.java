// Stand-in for androidx.core's ContentInfoCompat.Compat31Impl (also the FingerprintManagerCompat.AuthenticationCallback type), declared only so that the merged code compiles.
package B8;

import android.view.ContentInfo;

public class c {
    public c(ContentInfo info) {}
}
