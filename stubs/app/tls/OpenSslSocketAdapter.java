// Stand-in for OkHttp's AndroidSocketAdapter (okhttp3.internal.platform.android), declared only so that the merged code compiles.
package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

public class OpenSslSocketAdapter implements PlatformAdapter {
    public OpenSslSocketAdapter(Class sslSocketClass) throws NoSuchMethodException {
    }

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
