// Shared body of the OkHttp socket adapter stand-ins below: no platform TLS support here.
package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

public abstract class NoOpPlatformAdapter implements PlatformAdapter {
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
