// Stand-in for androidx.credentials' GetPublicKeyCredentialException (as merged, ctor (message, type)), declared only so that the merged code compiles.
package R;

public class e_2 extends Exception {
    public e_2(String message, String type) {
        super(message);
    }
}
