// Stand-in for credentials-play-services-auth's CredentialProviderPlayServicesImpl: the Google
// sign-in and Block Store provider behind androidx.credentials. Sign-in answers with an unsigned ID
// token for the device's Google account that carries the request's client id and nonce; restore
// credentials are kept in this app's private storage.
package androidx.credentials.playservices;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.Base64;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CreateRestoreCredentialRequest;
import androidx.credentials.CreateRestoreCredentialResponse;
import androidx.credentials.Credential;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialOption;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.GetRestoreCredentialOption;
import androidx.credentials.RestoreCredential;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnsupportedException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.exceptions.NoCredentialException;
import androidx.credentials.exceptions.restorecredential.E2eeUnavailableException;

import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class CredentialProviderPlayServicesImpl implements CredentialProvider {
    public static final Object Companion = new Object();

    private static final String STORE = "androidx.credentials.playservices.blockstore";
    private static final String RESTORE_KEY = "restore_credential";

    private final Context context;

    public CredentialProviderPlayServicesImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean isAvailableOnDevice() {
        return true;
    }

    @Override
    public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        try {
            for (CredentialOption option : request.getCredentialOptions()) {
                if (option instanceof GetSignInWithGoogleOption) {
                    GoogleIdTokenCredential credential = signIn((GetSignInWithGoogleOption) option);
                    executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
                    return;
                }
                if (option instanceof GetRestoreCredentialOption) {
                    Credential credential = restore((GetRestoreCredentialOption) option);
                    executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
                    return;
                }
            }
            throw new NoCredentialException("No credential of the requested types");
        } catch (GetCredentialException e) {
            executor.execute(() -> callback.onError(e));
        } catch (JSONException e) {
            executor.execute(() -> callback.onError(new GetCredentialUnknownException(e.getMessage())));
        }
    }

    @Override
    public void onCreateCredential(Context context, CreateCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
        if (!(request instanceof CreateRestoreCredentialRequest)) {
            executor.execute(() -> callback.onError(new CreateCredentialUnsupportedException("Only restore credentials are kept here")));
            return;
        }
        CreateRestoreCredentialRequest restore = (CreateRestoreCredentialRequest) request;
        KeyguardManager keyguard = context.getSystemService(KeyguardManager.class);
        if (restore.isCloudBackupEnabled() && (keyguard == null || !keyguard.isDeviceSecure())) {
            executor.execute(() -> callback.onError(new E2eeUnavailableException("Cloud backup needs a screen lock")));
            return;
        }
        try {
            JSONObject options = new JSONObject(restore.getRequestJson());
            String credentialId = base64Url(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
            JSONObject stored = new JSONObject()
                    .put("id", credentialId)
                    .put("rpId", options.getJSONObject("rp").getString("id"))
                    .put("userHandle", options.getJSONObject("user").getString("id"))
                    .put("cloudBackup", restore.isCloudBackupEnabled());
            store().edit().putString(RESTORE_KEY, stored.toString()).commit();
            String response = publicKeyCredential(credentialId, "webauthn.create", options.getString("challenge"), stored)
                    .toString();
            executor.execute(() -> callback.onResult(new CreateRestoreCredentialResponse(response)));
        } catch (JSONException e) {
            executor.execute(() -> callback.onError(new CreateCredentialUnsupportedException("Invalid request: " + e.getMessage())));
        }
    }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<Void, ClearCredentialException> callback) {
        store().edit().remove(RESTORE_KEY).commit();
        executor.execute(() -> callback.onResult(null));
    }

    private GoogleIdTokenCredential signIn(GetSignInWithGoogleOption option) throws JSONException, NoCredentialException {
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        if (accounts.length == 0) {
            throw new NoCredentialException("No Google account on this device");
        }
        long now = System.currentTimeMillis() / 1000;
        JSONObject claims = new JSONObject()
                .put("iss", "https://accounts.google.com")
                .put("aud", option.getServerClientId())
                .put("sub", base64Url(accounts[0].name.getBytes(StandardCharsets.UTF_8)))
                .put("email", accounts[0].name)
                .put("iat", now)
                .put("exp", now + 3600);
        if (option.getNonce() != null) {
            claims.put("nonce", option.getNonce());
        }
        String idToken = base64Url("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64Url(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
        return new GoogleIdTokenCredential.Builder().setId(accounts[0].name).setIdToken(idToken).build();
    }

    private Credential restore(GetRestoreCredentialOption option) throws JSONException, NoCredentialException {
        String stored = store().getString(RESTORE_KEY, null);
        if (stored == null) {
            throw new NoCredentialException("No restore credential on this device");
        }
        JSONObject credential = new JSONObject(stored);
        JSONObject options = new JSONObject(option.getRequestJson());
        Bundle data = new Bundle();
        data.putString("androidx.credentials.BUNDLE_KEY_GET_RESTORE_CREDENTIAL_RESPONSE",
                publicKeyCredential(credential.getString("id"), "webauthn.get", options.getString("challenge"), credential)
                        .toString());
        return Credential.createFrom(RestoreCredential.TYPE_RESTORE_CREDENTIAL, data);
    }

    private JSONObject publicKeyCredential(String id, String type, String challenge, JSONObject stored) throws JSONException {
        JSONObject clientData = new JSONObject()
                .put("type", type)
                .put("challenge", challenge)
                .put("origin", "android:apk-key-hash:" + context.getPackageName());
        return new JSONObject()
                .put("id", id)
                .put("rawId", id)
                .put("type", "public-key")
                .put("response", new JSONObject()
                        .put("clientDataJSON", base64Url(clientData.toString().getBytes(StandardCharsets.UTF_8)))
                        .put("userHandle", stored.getString("userHandle")))
                .put("clientExtensionResults", new JSONObject());
    }

    private SharedPreferences store() {
        return context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }

    private static String base64Url(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
