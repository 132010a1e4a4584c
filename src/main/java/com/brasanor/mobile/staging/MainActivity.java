package com.brasanor.mobile.staging;

import android.os.Build;
import android.os.Bundle;

import apphost.HostActivity;

public final class MainActivity extends HostActivity {
    /**
     * The name under which the JavaScript app registers its root component.
     */
    @Override
    protected final String getMainComponentName() {
        return "main";
    }

    @Override
    public final void invokeDefaultOnBackPressed() {
        // Up to API 30, move the task to the back instead of finishing when possible.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            if (!moveTaskToBack(false)) {
                super.invokeDefaultOnBackPressed();
            }
        } else {
            super.invokeDefaultOnBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The splash theme has to be set before super.onCreate for it to take effect.
        setTheme(R.style.Theme_App_SplashScreen);
        // Passing null drops any saved state, so every creation starts fresh.
        super.onCreate(null);
    }
}
