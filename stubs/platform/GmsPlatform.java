// Stand-in for OkHttp's BouncyCastlePlatform (okhttp3.internal.platform), declared only so that the merged code compiles.
package platform;

public class GmsPlatform {
    public static boolean isSupported;
}
