/*
 * Robolectric tests that drive the credential Expo module by name through an AppContext built on
 * the app's module registry, as JavaScript would. A MainActivity is set up so the module has a
 * current activity, and some tests pause it to take that away. Async calls go through a Promise
 * whose answer is polled while the main looper is pumped. The tests cover sign-in with a Google
 * account, rejected inputs, creating, reading and clearing a restore credential, and the one-shot
 * restore-finished signal raised by the backup agent.
 */
package app.brasanor.credentials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.os.Build;
import android.os.Looper;
import android.util.Base64;

import com.brasanor.googlecredential.BrasaNorBackupAgent;
import com.brasanor.mobile.staging.MainActivity;

import expo.modules.kotlin.AppContext;
import expo.modules.kotlin.ModuleHolder;
import expo.modules.kotlin.Promise;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import registry.ExpoModulesRegistry;

@RunWith(RobolectricTestRunner.class)
public class GoogleCredentialModuleTest {
    /**
     * A 45-character URL-safe nonce that sign-in accepts. Cutting it to 42 characters, appending
     * "=", or swapping '_' for '/' each makes it rejected.
     */
    private static final String NONCE = "n0nce_-0123456789abcdefghijklmnopqrstuvwxyzAB";
    /**
     * Client id that must come back as the ID token's "aud" claim.
     */
    private static final String CLIENT = "1234-web.apps.googleusercontent.com";
    /**
     * WebAuthn creation options with an rp, a user, a challenge and a single public-key algorithm,
     * -7 (ES256 in COSE).
     */
    private static final String CREATE = "{\"rp\":{\"id\":\"brasanor.test\",\"name\":\"BrasaNor\"},"
            + "\"user\":{\"id\":\"dXNlcjE\",\"name\":\"user1\",\"displayName\":\"User\"},\"challenge\":\"Y3JlYXRl\","
            + "\"pubKeyCredParams\":[{\"type\":\"public-key\",\"alg\":-7}]}";
    /**
     * Request options for reading the credential back, for the same rp id as CREATE.
     */
    private static final String GET = "{\"rpId\":\"brasanor.test\",\"challenge\":\"Z2V0\"}";

    private final Application app = RuntimeEnvironment.getApplication();
    private AppContext expo;
    private ModuleHolder module;
    private ActivityController<MainActivity> main;

    /** What a call answers JavaScript: the value, or the rejection's code and message. */
    private static final class Answer implements Promise {
        Object value;
        String code;
        String message;
        boolean done;

        @Override
        public void resolve(Object value) {
            this.value = value;
            done = true;
        }

        @Override
        public void reject(String code, String message, Throwable cause) {
            this.code = code;
            this.message = message;
            done = true;
        }
    }

    @Before
    public void startApp() {
        // Looking the module up by name works only because the registry lists its class.
        expo = new AppContext(app, new ExpoModulesRegistry());
        module = expo.module("BrasaNorGoogleCredential");
        // The resumed activity becomes the module's current activity.
        main = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void stopApp() {
        // Tears down the Expo context so no module state carries into the next test.
        expo.onDestroy();
    }

    /**
     * Pumps the main looper up to 300 times with 5 ms sleeps, about 1.5 seconds, because the
     * module may finish on another thread and post back. The call fails if no answer arrives in
     * that time.
     */
    private Answer call(String function, Object... args) throws InterruptedException {
        Answer answer = new Answer();
        module.callAsync(function, args, answer);
        for (int i = 0; i < 300 && !answer.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(function + " answered", answer.done);
        return answer;
    }

    private static JSONObject jwtClaims(String token) throws Exception {
        // The limit of -1 keeps empty trailing parts, so a token without a signature still counts
        // as three parts.
        String[] parts = token.split("\\.", -1);
        assertEquals(3, parts.length);
        // The middle part holds the JWT claims, encoded as URL-safe Base64 JSON.
        return new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
    }

    @Test
    public void signInReturnsAnIdTokenForTheRequestsClientAndNonce() throws Exception {
        // Gives the provider one Google account to sign in with.
        shadowOf(AccountManager.get(app)).addAccount(new Account("ana@brasanor.test", "com.google"));
        // Before Android 14 the sign-in request goes to Play services' provider; later ones use
        // the platform's credential service, which Robolectric does not run.
        int sdk = Build.VERSION.SDK_INT;
        // Forced to 33 and restored in finally, so later tests see the real SDK level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 33);
        try {
            Answer answer = call("signIn", CLIENT, NONCE);
            JSONObject claims = jwtClaims((String) ((Map<?, ?>) answer.value).get("idToken"));
            assertEquals(CLIENT, claims.getString("aud"));
            assertEquals(NONCE, claims.getString("nonce"));
            assertEquals("ana@brasanor.test", claims.getString("email"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void signInRejectsWhatItCannotSend() throws Exception {
        // A whitespace-only client id counts as unconfigured.
        Answer blank = call("signIn", " ", NONCE);
        assertEquals("ERR_BRASANOR_GOOGLE_CREDENTIAL", blank.code);
        assertEquals("Google sign-in is not configured.", blank.message);
        for (String nonce : new String[] {NONCE.substring(0, 42), NONCE + "=", NONCE.replace('_', '/')}) {
            Answer invalid = call("signIn", CLIENT, nonce);
            assertEquals("Google sign-in challenge is invalid.", invalid.message);
        }
        // Once paused, the activity is no longer current, so the module rejects with
        // ERR_MISSING_ACTIVITY.
        main.pause();
        assertEquals("ERR_MISSING_ACTIVITY", call("signIn", CLIENT, NONCE).code);
    }

    @Test
    public void restoreCredentialsAreCreatedReadAndCleared() throws Exception {
        // No screen lock: cloud backup is refused, and the credential is kept on the device only.
        Answer created = call("createRestoreCredential", CREATE);
        JSONObject response = new JSONObject((String) ((Map<?, ?>) created.value).get("responseJson"));
        String id = response.getString("id");
        // clientDataJSON is URL-safe Base64 JSON; its type and challenge must match the creation
        // request.
        JSONObject clientData = new JSONObject(new String(
                Base64.decode(response.getJSONObject("response").getString("clientDataJSON"), Base64.URL_SAFE), StandardCharsets.UTF_8));
        assertEquals("webauthn.create", clientData.getString("type"));
        assertEquals("Y3JlYXRl", clientData.getString("challenge"));

        Answer read = call("getRestoreCredential", GET);
        JSONObject authentication = new JSONObject((String) ((Map<?, ?>) read.value).get("responseJson"));
        // Reading returns the created credential's id and the user id from CREATE as the
        // userHandle.
        assertEquals(id, authentication.getString("id"));
        assertEquals("dXNlcjE", authentication.getJSONObject("response").getString("userHandle"));

        // Clear resolves with null, a second clear still answers, and a later read rejects with
        // ERR_UNEXPECTED because nothing is stored.
        assertEquals(null, call("clearRestoreCredential").value);
        assertTrue(call("clearRestoreCredential").done);
        assertEquals("ERR_UNEXPECTED", call("getRestoreCredential", GET).code);

        // With a secure keyguard, creation goes through the cloud-backup path and must still
        // resolve with a map.
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        assertTrue(call("createRestoreCredential", CREATE).value instanceof Map);
    }

    @Test
    public void restoreCallsRejectAMissingRequestOrActivity() throws Exception {
        // Whitespace and empty options both count as missing.
        Answer blank = call("createRestoreCredential", "  ");
        assertEquals("ERR_BRASANOR_RESTORE_CREDENTIAL", blank.code);
        assertEquals("Restore credential options are missing.", blank.message);
        assertEquals("Restore credential options are missing.", call("getRestoreCredential", "").message);
        main.pause();
        assertEquals("ERR_MISSING_ACTIVITY", call("getRestoreCredential", GET).code);
        assertEquals("ERR_MISSING_ACTIVITY", call("clearRestoreCredential").code);
    }

    @Test
    public void aFinishedRestoreIsReportedOnce() {
        // The signal is false before any restore, true once after the backup agent's
        // onRestoreFinished, and false again afterwards.
        assertEquals(false, module.call("consumeRestoreFinishedSignal"));
        BrasaNorBackupAgent agent = Robolectric.setupBackupAgent(BrasaNorBackupAgent.class);
        agent.onRestoreFinished();
        assertEquals(true, module.call("consumeRestoreFinishedSignal"));
        assertFalse((Boolean) module.call("consumeRestoreFinishedSignal"));
    }
}
