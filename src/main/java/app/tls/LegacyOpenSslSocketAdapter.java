/*
 * Adds nothing to OpenSslSocketAdapter; the socket class goes straight to its constructor.
 */
package app.tls;

public final class LegacyOpenSslSocketAdapter extends OpenSslSocketAdapter {
    public LegacyOpenSslSocketAdapter(Class sslSocketClass) throws NoSuchMethodException {
        super(sslSocketClass);
    }
}
