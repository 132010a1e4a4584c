/*
 * Claims sockets by a fixed, case-sensitive class-name prefix and adapts each one through its
 * OpenSSLSocketImpl class.
 */
package app.tls;

import kotlin.text.StringsKt;

import javax.net.ssl.SSLSocket;

public final class GmsConscryptSocketAdapter implements SocketAdapter {
    @Override
    public final PlatformAdapter createPlatformAdapter(SSLSocket socket) throws NoSuchMethodException {
        Class superclass;
        Class<?> cls = socket.getClass();
        // Walks up from the socket's runtime class through its superclasses and wraps the first
        // class whose simple name is OpenSSLSocketImpl, which may be the socket's own class.
        // Reaching the top of the chain without a match throws AssertionError.
        do {
            if (cls.getSimpleName().equals("OpenSSLSocketImpl")) {
                return new OpenSslSocketAdapter(cls);
            }
            superclass = cls.getSuperclass();
            cls = superclass;
        } while (superclass != null);
        throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socket.getClass());
    }

    @Override
    public final boolean matches(SSLSocket sslSocket) {
        return StringsKt.startsWith(sslSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }
}
