// Stand-in for Fresco's CloseableImage (com.facebook.imagepipeline.image), declared only so that the merged code compiles.
package images;

public class DecodedImage {
}
