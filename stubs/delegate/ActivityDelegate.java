// Stand-in for React Native's ReactActivityDelegate (com.facebook.react), declared only so that the merged code compiles.
package delegate;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.ReactHost;

public class ActivityDelegate {
    public Activity activity;
    public NewArchHost delegate;

    public String getMainComponentName() {
        return null;
    }

    public Bundle composeLaunchOptions() {
        return null;
    }

    public boolean isWideColorGamutEnabled() {
        return false;
    }

    public Activity getPlainActivity() {
        return activity;
    }

    public ReactHost getReactHost() {
        return null;
    }

    public HostSource getReactNativeHost() {
        return null;
    }

    public boolean isFabricEnabled() {
        return false;
    }

    public void loadApp(String appKey) {
    }
}
