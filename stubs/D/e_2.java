// Stand-in for androidx.core's ContentInfoCompat API-31 helper, declared only so that the merged code compiles.
package D;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public class e_2 {
    public static ContentInfo.Builder p(ClipData clip, int source) { return null; }

    public static void v(ContentInfo.Builder builder, Uri uri) {}

    public static void w(ContentInfo.Builder builder, Bundle extras) {}

    public static void u(ContentInfo.Builder builder, int flags) {}
}
