// Stand-in for OkHttp's BouncyCastleSocketAdapter (okhttp3.internal.platform.android), declared only so that the merged code compiles.
package app.tls;

public final class DefaultPlatformAdapter extends NoOpPlatformAdapter {
}
