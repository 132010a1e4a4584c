// Stand-in for zxing-android-embedded's CameraPreview inner callback, declared only so that the merged code compiles.
package app.holder;

public class ScannerHolder {
    public Object barcodeView;
}
