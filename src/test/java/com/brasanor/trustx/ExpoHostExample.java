/*
 * Runs example sessions against the app's two Expo modules and prints what each step yields. Each
 * Session is closed by try-with-resources. The first group starts the module with a loopback
 * server URL: a page that completes, a stop() call, a page timeout, a refused whitelist check, a
 * SaaS answer, and an empty URL that goes through the camera permission to a QR scan. The last
 * group calls the credential module's functions in order. Not part of the test run.
 */
package com.brasanor.trustx;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Build;
import android.os.Looper;

import app.webbridge.WebBridge;

import com.brasanor.googlecredential.BrasaNorBackupAgent;

import expo.modules.kotlin.ModuleHolder;
import expo.modules.kotlin.Promise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * README's example: does the Expo host's part for the app's two modules, calling their functions
 * as the JavaScript app would, and prints what each call gives. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpoHostExample {

    @Test
    public void run() throws Exception {
        System.out.println("BrasaNorTrustX.start(...) with the page on loopback:");
        // Outcomes driven by the page are read from the WebView activity's delivered result;
        // stop() is read from the module's status instead.
        System.out.println("  page completes  -> " + session(s -> ((WebBridge) s.page()).webCompleted("verified"), true));
        System.out.println("  stop()          -> " + session(s -> s.expo.module("BrasaNorTrustX").call("stop"), false));
        System.out.println("  page times out  -> " + session(s -> ((WebBridge) s.page()).webTimeout(), true));
        try (Session s = new Session()) {
            // A 403 fails the whitelist check, which requires a 2xx status, so the session ends
            // with the page-load error.
            s.pageStatus = 403;
            s.start(s.serverUrl());
            s.openWebView();
            System.out.println("  server refuses  -> " + s.deliverResult());
        }
        try (Session s = new Session()) {
            // A JSON object with flowType "saas" makes flowType return "saas", so the SaaS flow
            // fragment loads instead of the default.
            s.pageBody = "{\"flowType\":\"saas\"}";
            s.start(s.serverUrl());
            System.out.println("  SaaS answer     -> " + s.openWebView().getClass().getSimpleName() + " loads "
                    + shadowOf(s.web.get().currentFragment.getWebView()).getLastLoadedUrl());
            ((web.bridge.WebToNativeHandler) s.page()).daonCallback(401);
            System.out.println("  daonCallback(401) -> " + s.deliverResult());
        }
        try (Session s = new Session()) {
            // An empty server URL makes the start ask for a permission first; the printed line
            // names it.
            s.start("");
            org.robolectric.shadows.ShadowActivity host = shadowOf(s.host.get());
            System.out.println("  empty serverUrl -> asks for " + String.join(",", host.getLastRequestedPermission().requestedPermissions));
            // Discards the activity started earlier, so the next read returns the scanner's
            // intent.
            host.getNextStartedActivityForResult();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
            // Answers the pending request as granted; the idle that follows runs the posted grant,
            // which starts the scanner.
            Session.answerPermissions(s.host.get(), host.getLastRequestedPermission(), android.content.pm.PackageManager.PERMISSION_GRANTED);
            shadowOf(Looper.getMainLooper()).idle();
            android.content.Intent scanner = host.getNextStartedActivityForResult().intent;
            System.out.println("  camera granted  -> opens " + scanner.getComponent().getShortClassName());
            // The scanner's SCAN_RESULT extra carries the URL the session goes on with.
            host.receiveResult(scanner, android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("SCAN_RESULT", "https://verify.test/qr"));
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("  QR scanned      -> " + s.status());
        }

        try (Session s = new Session()) {
            // Sign-in needs a current activity, so one MainActivity is set up first.
            ModuleHolder google = s.expo.module("BrasaNorGoogleCredential");
            Robolectric.buildActivity(com.brasanor.mobile.staging.MainActivity.class).setup();
            AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
            shadowOf(accounts).addAccount(new Account("ana@brasanor.test", "com.google"));
            int sdk = Build.VERSION.SDK_INT;
            // Sign-in goes to Play services' provider before Android 14; Robolectric runs no
            // platform credential service.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 33);
            System.out.println("BrasaNorGoogleCredential:");
            // Runs at SDK 33 so sign-in uses the Play services provider, then restores the real
            // level.
            System.out.println("  signIn -> " + await(google, "signIn", "1234-web.apps.googleusercontent.com",
                    "n0nce_-0123456789abcdefghijklmnopqrstuvwxyzAB"));
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            String create = "{\"rp\":{\"id\":\"brasanor.test\"},\"user\":{\"id\":\"dXNlcjE\",\"name\":\"user1\"},\"challenge\":\"Y3JlYXRl\"}";
            System.out.println("  createRestoreCredential -> " + await(google, "createRestoreCredential", create));
            System.out.println("  getRestoreCredential -> " + await(google, "getRestoreCredential", "{\"challenge\":\"Z2V0\"}"));
            System.out.println("  clearRestoreCredential -> " + await(google, "clearRestoreCredential"));
            // Prints false, then true after the backup agent's onRestoreFinished, then false,
            // because the signal is consumed once.
            System.out.println("  consumeRestoreFinishedSignal -> " + google.call("consumeRestoreFinishedSignal"));
            Robolectric.setupBackupAgent(BrasaNorBackupAgent.class).onRestoreFinished();
            System.out.println("  (backup agent: restore finished)");
            System.out.println("  consumeRestoreFinishedSignal -> " + google.call("consumeRestoreFinishedSignal"));
            System.out.println("  consumeRestoreFinishedSignal -> " + google.call("consumeRestoreFinishedSignal"));
        }
    }

    /**
     * Lets each scenario act as the page or the app inside one started session.
     */
    private interface Step {
        void run(Session session) throws Exception;
    }

    /** One session through the module's start; the step plays the page or the app. */
    private static String session(Step step, boolean resultFromWebView) throws Exception {
        try (Session s = new Session()) {
            // Each scenario starts the same way: the module starts, the WebView opens, and the
            // page reports it has loaded before the step runs.
            s.start(s.serverUrl());
            s.openWebView();
            ((WebBridge) s.page()).webLoaded();
            step.run(s);
            // Runs results the step posted to the main looper before they are read.
            shadowOf(Looper.getMainLooper()).idle();
            return resultFromWebView ? s.deliverResult() : s.status();
        }
    }

    private static String await(ModuleHolder module, String function, Object... args) throws InterruptedException {
        // A one-element array, so the anonymous Promise can write to it. If nothing answers within
        // about 1.5 seconds, null is returned.
        String[] answer = new String[1];
        module.callAsync(function, args, new Promise() {
            @Override
            public void resolve(Object value) {
                answer[0] = String.valueOf(value);
            }

            @Override
            public void reject(String code, String message, Throwable cause) {
                answer[0] = "rejected " + code + ": " + message;
            }
        });
        for (int i = 0; i < 300 && answer[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return answer[0];
    }
}
