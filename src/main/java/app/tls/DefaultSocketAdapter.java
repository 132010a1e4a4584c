/*
 * Never claims a socket, because matches is always false; createPlatformAdapter still returns a
 * new DefaultPlatformAdapter when called directly.
 */
package app.tls;

import javax.net.ssl.SSLSocket;

public final class DefaultSocketAdapter implements SocketAdapter {
    @Override
    public final PlatformAdapter createPlatformAdapter(SSLSocket socket) {
        return new DefaultPlatformAdapter();
    }

    @Override
    public final boolean matches(SSLSocket sslSocket) {
        return false;
    }
}
