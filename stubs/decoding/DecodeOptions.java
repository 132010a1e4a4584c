// Stand-in for Fresco's ImageDecodeOptions (com.facebook.imagepipeline.common), declared only so that the merged code compiles.
package decoding;

import android.graphics.Bitmap;

public class DecodeOptions {
    public Bitmap.Config bitmapConfig;
}
