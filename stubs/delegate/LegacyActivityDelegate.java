// Stand-in for ReactActivityDelegate's anonymous ReactDelegate subclass (legacy architecture), declared only so that the merged code compiles.
package delegate;

import android.app.Activity;
import android.os.Bundle;

public class LegacyActivityDelegate extends NewArchHost {
    public LegacyActivityDelegate(ActivityDelegate owner, Activity activity, HostSource reactNativeHost, Bundle launchOptions, boolean fabricEnabled) {
        super(activity, null, launchOptions);
        hostSource = reactNativeHost;
    }
}
