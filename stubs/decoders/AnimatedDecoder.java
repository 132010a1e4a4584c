// Stand-in for Fresco's ImageDecoder (com.facebook.imagepipeline.decoder), declared only so that the merged code compiles.
package decoders;

import decoding.DecodeOptions;
import images.DecodedImage;
import images.EncodedData;
import images.ImageQuality;

public interface AnimatedDecoder {
    DecodedImage decode(EncodedData image, int length, ImageQuality quality, DecodeOptions options);
}
