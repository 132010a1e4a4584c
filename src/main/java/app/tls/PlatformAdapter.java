/*
 * Declares a provider-specific TLS adapter: configuring a socket with a hostname and protocols,
 * reading its selected protocol, and testing support.
 */
package app.tls;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface PlatformAdapter {
    void configureTls(SSLSocket sslSocket, String hostname, List protocols) throws IOException, NoSuchMethodException;

    String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException;

    boolean isSupported(SSLSocket sslSocket);

    boolean supportsTlsExtensions();
}
