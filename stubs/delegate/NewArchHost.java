// Stand-in for React Native's ReactDelegate (com.facebook.react): starts the host and shows its root
// view, which stays empty because no JavaScript app runs here.
package delegate;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.facebook.react.ReactHost;

public class NewArchHost {
    public HostSource hostSource;
    private final Activity activity;
    private final ReactHost reactHost;

    public NewArchHost(Activity activity, ReactHost reactHost, Bundle launchOptions) {
        this.activity = activity;
        this.reactHost = reactHost;
    }

    public void loadApp(String appKey) {
        reactHost.start();
        activity.setContentView(new FrameLayout(activity));
    }
}
