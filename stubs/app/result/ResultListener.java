// Stand-in for androidx.credentials' CredentialManagerCallback (onError/onResult), declared only so that the merged code compiles.
package app.result;

public interface ResultListener {
    void onValue(Object error);

    void onResult(ResultData result);
}
