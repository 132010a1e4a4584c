// Stand-in for an unidentified image request factory, declared only so that the merged code compiles.
package imaging;

public class ImageRequestFactory {
}
