// Stand-in for zxing-android-embedded's DecoderThread (com.journeyapps.barcodescanner), declared only so that the merged code compiles.
package Y5;

import android.os.Handler;

public class n_2 {
    public final Object h = new Object();
    public boolean g;
    public Handler c;
}
