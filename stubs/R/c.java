// Stand-in for androidx.credentials' CreatePublicKeyCredentialException (as merged, ctor (message, type)), declared only so that the merged code compiles.
package R;

public class c extends Exception {
    public c(String message, String type) {
        super(message);
    }
}
