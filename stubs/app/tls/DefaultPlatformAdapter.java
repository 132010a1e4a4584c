// Stand-in for OkHttp's BouncyCastleSocketAdapter (okhttp3.internal.platform.android), declared only so that the merged code compiles.
package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DefaultPlatformAdapter implements PlatformAdapter {
    @Override
    public void configureTls(SSLSocket sslSocket, String hostname, List protocols) {
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        return null;
    }

    @Override
    public boolean isSupported(SSLSocket sslSocket) {
        return false;
    }

    @Override
    public boolean supportsTlsExtensions() {
        return false;
    }
}
