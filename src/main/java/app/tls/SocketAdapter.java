/*
 * Pairs a socket test, matches, with a factory that builds that socket's PlatformAdapter.
 */
package app.tls;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    PlatformAdapter createPlatformAdapter(SSLSocket socket) throws NoSuchMethodException;

    boolean matches(SSLSocket sslSocket);
}
