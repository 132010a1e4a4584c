// Stand-in for zxing-android-embedded's BarcodeResult (mResult, SourceData/RawImageData), declared only so that the merged code compiles.
package app.scanner;

import com.google.zxing.Result;

public class ScanResultHolder {
    public Result result;
    public Frame frame;

    public static class Frame {
        public Source source;
        public int format;
        public int rotation;
    }

    public static class Source {
        public byte[] data;
        public int width;
        public int height;
    }
}
