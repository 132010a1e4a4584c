// Stand-in for Fresco's ImageRequest (b = sourceUri, h = resizeOptions, i = rotationOptions, g = imageDecodeOptions, p = postprocessor), declared only so that the merged code compiles.
package p2;

import android.net.Uri;

public class d_2 {
    public Uri b;
    public Object h;
    public Object i;
    public Object g;
    public f p;
}
