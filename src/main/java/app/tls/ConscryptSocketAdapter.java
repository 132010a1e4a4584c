/*
 * Claims a socket only when ConscryptPlatform.isSupported holds and Conscrypt identifies the
 * socket as its own, with support tested first. Each createPlatformAdapter call returns a new
 * ConscryptPlatformAdapter.
 */
package app.tls;

import platform.ConscryptPlatform;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapter implements SocketAdapter {
    @Override
    public final PlatformAdapter createPlatformAdapter(SSLSocket socket) {
        return new ConscryptPlatformAdapter();
    }

    @Override
    public final boolean matches(SSLSocket sslSocket) {
        return ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket);
    }
}
