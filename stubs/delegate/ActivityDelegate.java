// Stand-in for React Native's ReactActivityDelegate (com.facebook.react): its onCreate is the merged
// ModuleTask kind 17, which builds the ReactDelegate from the application's host and loads the app.
package delegate;

import android.app.Activity;
import android.os.Bundle;

import apphost.HostApplication;

import app.dispatch4.ModuleTask;

import com.facebook.react.ReactHost;

public class ActivityDelegate {
    public Activity activity;
    public NewArchHost delegate;
    private final String mainComponentName;

    public ActivityDelegate(Activity activity, String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    public void onCreate(Bundle savedInstanceState) {
        new ModuleTask(17, this).run();
    }

    public String getMainComponentName() {
        return mainComponentName;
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
        return ((HostApplication) activity.getApplication()).getReactHost();
    }

    /**
     * This stub always returns null, unlike React Native, which returns the ReactNativeHost of the
     * activity's ReactApplication.
     */
    public HostSource getReactNativeHost() {
        return null;
    }

    public boolean isFabricEnabled() {
        return true;
    }

    public void loadApp(String appKey) {
        delegate.loadApp(appKey);
    }
}
