// Stand-in for androidx.core's FontsContractCompat.FontInfo, declared only so that the merged code compiles.
package app.fonts;

import android.net.Uri;

public class FontFetchResult {
    public int resultCode;
    public Uri uri;
}
