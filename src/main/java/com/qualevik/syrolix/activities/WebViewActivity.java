/*
 * Hosts a web-based identity flow inside a fragment container, choosing between a TrustX and a
 * SaaS flow fragment. onCreate styles the system bars, reads a DaonOptions parcel from the intent
 * extras and, when it is present, shows a loading dialog tinted and labelled from those options.
 * It then reattaches a fragment the fragment manager restored, launches a whitelist-check
 * coroutine on the IO dispatcher, or calls startFlow("trustx") directly. Each flow fragment gets a
 * webViewActivity back-reference before use. finishWithResult dismisses the dialog and returns the
 * event to the caller inside the activity's own intent.
 */
package com.qualevik.syrolix.activities;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import insets.WindowInsetsUtil;

import callbacks.BackCallback;

import webflow.BaseFlowFragment;
import webflow.SaasFlowFragment;
import webflow.TrustXFlowFragment;

import results.ActivityResultEvent;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualevik.syrolix.R;
import com.qualevik.syrolix.model.DaonOptions;
import com.qualevik.syrolix.utils.WebViewUtilsKt;

import app.lifecycle.trust.TrustLog;

import app.bridge.DelegateHolder;
import app.bridge.DispatchAdapter;

import errors.WhitelistExceptionHandler;

import kotlin.coroutines.EmptyCoroutineContext;

import app.syrolix.pageload.WebViewLoadCoroutine;

import androidx.core.os.BundleCompat;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Activity that hosts the SaaS or TrustX flow fragment and shows a loading dialog
 * while the flow starts.
 */
public final class WebViewActivity extends AppCompatActivity {
    /**
     * Passed as the first BackCallback constructor argument.
     */
    public static final int DEFAULT_MODE = 0;

    /**
     * Stays null until startFlow runs or a restored fragment is found, and onNewIntent forwards to
     * it.
     */
    public BaseFlowFragment currentFragment;
    /**
     * Stays null when the intent carried no options.
     */
    public Dialog loadingDialog;

    // Handles the back button
    public final BackCallback backPressedCallback = new BackCallback(DEFAULT_MODE, this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        EdgeToEdge.enable(this);

        // Use dark status and navigation bar icons
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and later the insets controller sets dark icons. Older releases fall back
            // to the system UI visibility flags below.
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                WindowInsetsUtil.setLightStatusBars(insetsController);
            }
            WindowInsetsController navigationInsetsController = getWindow().getInsetsController();
            if (navigationInsetsController != null) {
                WindowInsetsUtil.setLightNavigationBars(navigationInsetsController);
            }
        } else {
            // The light navigation bar flag exists only from API 26, so below that only the status
            // bar flag is set.
            getWindow().getDecorView().setSystemUiVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // The window is styled before the superclass creates the activity and before the content
        // view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        // Registering with the activity as lifecycle owner removes the callback when the activity
        // is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        Bundle extras = getIntent().getExtras();
        // Yields null when there are no extras or no "options" entry. That null later skips the
        // dialog, the status bar colour and the whitelist check.
        DaonOptions daonOptions = extras != null
                ? BundleCompat.getParcelable(extras, "options", DaonOptions.class)
                : null;
        if (daonOptions != null) {
            loadingDialog = new Dialog(this, R.style.customLoadingDialog);

            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            loadingDialog.setContentView(R.layout.dialog_loading);
            ProgressBar progressBar = loadingDialog.findViewById(
                    R.id.progressBarmain);
            // The tint is supplied as a hex colour string with a fallback.
            int progressBarTintColor = WebViewUtilsKt.parseColorOrDefault(daonOptions.getProgressBarTintColor(), "#2B95E7");
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(progressBarTintColor));

            TextView textView = loadingDialog.findViewById(R.id.tv_spinner_label);
            // An empty label leaves the layout's own text in place.
            if (daonOptions.getSpinnerLabel().length() > 0) {
                textView.setText(daonOptions.getSpinnerLabel());
            }

            // Back presses and outside taps cannot close the dialog; in this class only
            // finishWithResult and onDestroy dismiss it.
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            
            String statusBarColorHex = daonOptions.getStatusBarColor();
            if (statusBarColorHex != null) {
                int statusBarColor = WebViewUtilsKt.parseColorOrDefault(statusBarColorHex, "#00FFFFFF");
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().setStatusBarColor(statusBarColor);
            }
            
            // The dialog is shown only when options exist, which is why the dismiss paths check
            // for null.
            loadingDialog.show();
        }

        String statusBarColorHex = (daonOptions != null) ? daonOptions.getStatusBarColor() : null;

        // Apply initial status bar color
        if (statusBarColorHex != null) {
            int statusBarColorInt = WebViewUtilsKt.parseColorOrDefault(statusBarColorHex, "#00FFFFFF");
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(statusBarColorInt);
        }

        // After recreation the fragment manager has restored the flow fragment, so none is added.
        // Otherwise the whitelist check runs first if enabled in the options.
        BaseFlowFragment restoredFragment = (BaseFlowFragment) getSupportFragmentManager().findFragmentByTag("WebViewActivity");
        if (restoredFragment != null) {
            currentFragment = restoredFragment;
            // The restored fragment still points at the destroyed activity instance, so its
            // back-reference is rebound.
            currentFragment.webViewActivity = this;
        } else if (daonOptions != null && daonOptions.getWhitelistCheckEnabled()) {
            if (TrustLog.enabled) Log.i("WebViewActivity", "checkIsUrlWhitelisted");
            DelegateHolder holder = new DelegateHolder(4, false);
            String defaultServerUrl = daonOptions.getServerUrl();
            holder.target = new DispatchAdapter(11, this);
            // The handler shares the same holder that the coroutine receives.
            WhitelistExceptionHandler exceptionHandler = new WhitelistExceptionHandler(holder, this);

            // Run the check on the IO dispatcher
            BuildersKt.launch(
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(exceptionHandler)),
                    EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new WebViewLoadCoroutine(this, defaultServerUrl, holder, null));

        } else {
            // If whitelist check is skipped or disabled, default to "trustx" flow
            startFlow("trustx");
        }
    }

    @Override
    public void onNewIntent(@NonNull Intent intent) {
        // Forwards the new intent to the active flow fragment.
        super.onNewIntent(intent);
        currentFragment.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        // The dialog's window would otherwise outlive the activity.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * loadingDialog exists only when options were supplied.
     */
    public void finishWithResult(int resultCode, ActivityResultEvent event) {
        // Skips the dismiss when options were absent or the dialog is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        // The event rides on the activity's own launch intent, which then becomes the result data.
        getIntent().putExtra("ActivityResultEvent", event);
        setResult(resultCode, getIntent());
        finish();
    }

    public void startFlow(String flowType) {
        // Locale.ROOT keeps the lowercasing independent of the device language. For example,
        // "TrustX" becomes "trustx" and "SAAS" becomes "saas".
        switch (flowType.toLowerCase(Locale.ROOT)) {
            case "trustx":
                currentFragment = new TrustXFlowFragment();
                break;
            case "saas":
                currentFragment = new SaasFlowFragment();
                break;
            default:
                // Any other value throws a checked Exception. sneakyThrow's return type lets it
                // appear in a throw statement without a throws clause.
                throw sneakyThrow(new Exception("Error: Incorrect flowType"));
        }

        // The back-reference is set before the transaction commits.
        currentFragment.webViewActivity = this;

        // The tag "WebViewActivity" is what onCreate searches for after recreation.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, currentFragment, "WebViewActivity")
                .addToBackStack(null)
                .commit();
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased at runtime, so the checked exception propagates
        // unchanged. The declared RuntimeException is never actually returned.
        throw (T) throwable;
    }
}
