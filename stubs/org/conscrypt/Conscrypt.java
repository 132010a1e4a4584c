// Stand-in for Conscrypt's Conscrypt (org.conscrypt, conscrypt-android), declared only so that the merged code compiles.
package org.conscrypt;

import javax.net.ssl.SSLSocket;

public final class Conscrypt {
    public static boolean isConscrypt(SSLSocket socket) {
        return false;
    }
}
