// Stand-in for OkHttp's AndroidSocketAdapter (okhttp3.internal.platform.android), declared only so that the merged code compiles.
package app.tls;

public class OpenSslSocketAdapter extends NoOpPlatformAdapter {
    public OpenSslSocketAdapter(Class sslSocketClass) throws NoSuchMethodException {
    }
}
