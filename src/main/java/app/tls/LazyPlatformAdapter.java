/*
 * Defers building a PlatformAdapter until a socket matches the wrapped SocketAdapter candidate.
 * configureTls and getSelectedProtocol both resolve the delegate first and then forward to it.
 * With no delegate, configureTls does nothing and getSelectedProtocol returns null.
 */
package app.tls;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

import checks.NullChecks;

public final class LazyPlatformAdapter implements PlatformAdapter {
    public final SocketAdapter candidate;
    public PlatformAdapter delegate;

    public LazyPlatformAdapter(SocketAdapter candidate) {
        this.candidate = candidate;
    }

    @Override
    public final void configureTls(SSLSocket sslSocket, String hostname, List protocols) throws IOException, NoSuchMethodException {
        NullChecks.checkNotNullParameter("protocols", protocols);
        PlatformAdapter adapter = resolveAdapter(sslSocket);
        if (adapter != null) {
            adapter.configureTls(sslSocket, hostname, protocols);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        PlatformAdapter adapter = resolveAdapter(sslSocket);
        if (adapter != null) {
            return adapter.getSelectedProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public final boolean isSupported(SSLSocket sslSocket) {
        // Only asks the candidate; no delegate is created here.
        return this.candidate.matches(sslSocket);
    }

    /**
     * Synchronized, so concurrent first calls build at most one delegate. The first matching
     * socket creates it, and later calls reuse it without checking matches again. While no socket
     * has matched, each call tries again.
     */
    public final synchronized PlatformAdapter resolveAdapter(SSLSocket sslSocket) throws NoSuchMethodException {
        if (this.delegate == null && this.candidate.matches(sslSocket)) {
            this.delegate = this.candidate.createPlatformAdapter(sslSocket);
        }
        return this.delegate;
    }

    @Override
    public final boolean supportsTlsExtensions() {
        return true;
    }
}
