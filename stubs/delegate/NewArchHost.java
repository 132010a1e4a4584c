// Stand-in for React Native's ReactDelegate (com.facebook.react), declared only so that the merged code compiles.
package delegate;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.ReactHost;

public class NewArchHost {
    public HostSource hostSource;

    public NewArchHost(Activity activity, ReactHost reactHost, Bundle launchOptions) {
    }
}
