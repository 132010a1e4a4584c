/*
 * Defines the exception raised when creating a public-key credential fails with a DOM error: the
 * public constructor appends the error's a field to a fixed type prefix and hands message and type
 * to c.
 */
package credentials;

import R.c;

import S.a_2;

public final class CreatePublicKeyCredentialDomException extends c {
    public static final int DEFAULT_CODE = 0;
    public static final int INITIAL_CODE;

    static {
        INITIAL_CODE = 0;
    }

    public CreatePublicKeyCredentialDomException(a_2 domError, String message) {
        // The prefix is non-empty, so the joined type is never empty and the length check below
        // cannot fail; a null domError.a makes concat throw.
        this(message, "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/".concat(domError.a));
    }

    // The full type string is built before the super call, then checked.
    private CreatePublicKeyCredentialDomException(String message, String type) {
        super(message, type);
        if (type.length() <= 0) {
            throw new IllegalArgumentException("type must not be empty");
        }
    }
}
