// Stand-in for Fresco's GifImage (com.facebook.animated.gif, animated-gif module), declared only so that the merged code compiles.
package com.facebook.animated.gif;

import decoding.DecodeOptions;
import java.nio.ByteBuffer;

public class GifImage {
    public static GifImage createFromByteBuffer(ByteBuffer buffer, DecodeOptions options) { return null; }

    public static GifImage createFromNativeMemory(long nativePtr, int size, DecodeOptions options) { return null; }
}
