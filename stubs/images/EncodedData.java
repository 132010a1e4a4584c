// Stand-in for Fresco's EncodedImage (com.facebook.imagepipeline.image), declared only so that the merged code compiles.
package images;

import refs.SharedRef;

public class EncodedData {
    public SharedRef bufferRef;
    public Object imageSource;

    public static boolean isValid(EncodedData image) { return false; }

    public static EncodedData cloneOrNull(EncodedData image) { return null; }

    public void release() {}

    public void close() {}
}
