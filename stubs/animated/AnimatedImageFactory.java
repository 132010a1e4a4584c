// Stand-in for Fresco's AnimatedImageFactoryImpl (com.facebook.imagepipeline.animated.factory), declared only so that the merged code compiles.
package animated;

import com.facebook.animated.gif.GifImage;
import decoding.DecodeOptions;
import images.DecodedImage;
import suppliers.FactorySupplier;

public class AnimatedImageFactory {
    public static Object gifDecoder;

    public AnimatedImageFactory(FactorySupplier backendProvider, Object bitmapFactory, boolean newRenderImplementation) {}

    public static DecodedImage createImage(Object imageSource, DecodeOptions options, GifImage image) { return null; }
}
