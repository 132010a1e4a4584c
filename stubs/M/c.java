// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat (androidx.core.view), declared only so that the merged code compiles.
package M;

import android.net.Uri;
import android.os.Bundle;

public interface c {
    void j(Uri uri);

    void setExtras(Bundle extras);

    void n(int flags);

    f build();
}
