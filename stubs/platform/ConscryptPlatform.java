// Stand-in for OkHttp's ConscryptPlatform (okhttp3.internal.platform), declared only so that the merged code compiles.
package platform;

public class ConscryptPlatform {
    public static boolean isSupported;
}
