// Stand-in for zxing-android-embedded's CameraPreview rotation handling, declared only so that the merged code compiles.
package app.scanner;

import com.journeyapps.barcodescanner.BarcodeView;

public final class BarcodeCleaner {
    private BarcodeCleaner() {
    }

    public static void release(BarcodeView barcodeView) {
    }
}
