/*
 * Defines the exception raised when getting a public-key credential fails with a DOM error: the
 * public constructor appends the error's a field to a fixed type prefix and hands message and type
 * to e_2.
 */
package credentials;

import R.e_2;

import S.a_2;

public final class GetPublicKeyCredentialDomException extends e_2 {
    public static final int DEFAULT_CODE = 0;
    public static final int INITIAL_CODE;

    static {
        INITIAL_CODE = 0;
    }

    public GetPublicKeyCredentialDomException(a_2 domError, String message) {
        // The non-empty prefix means the joined type always passes the length check; a null
        // domError.a makes concat throw.
        this(message, "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/".concat(domError.a));
    }

    // The full type string is built before the super call, then checked.
    private GetPublicKeyCredentialDomException(String message, String type) {
        super(message, type);
        if (type.length() <= 0) {
            throw new IllegalArgumentException("type must not be empty");
        }
    }
}
