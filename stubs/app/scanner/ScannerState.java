// Stand-in for zxing-android-embedded's CaptureManager (activity, returnBarcodeImagePath, closeAndFinish), declared only so that the merged code compiles.
package app.scanner;

import android.app.Activity;

public class ScannerState {
    public Activity activity;
    public boolean saveImage;

    public void finish() {
        activity.finish();
    }
}
