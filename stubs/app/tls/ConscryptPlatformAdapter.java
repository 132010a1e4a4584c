// Stand-in for OkHttp's ConscryptSocketAdapter (okhttp3.internal.platform.android), declared only so that the merged code compiles.
package app.tls;

public final class ConscryptPlatformAdapter extends NoOpPlatformAdapter {
}
