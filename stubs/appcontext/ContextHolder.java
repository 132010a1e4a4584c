// Stand-in for the context provider of expo-web-browser's CustomTabsActivitiesHelper, declared only so that the merged code compiles.
package appcontext;

import android.content.Context;

public interface ContextHolder {
    Context getContext();
}
