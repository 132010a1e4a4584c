// Stand-in for expo-modules-core's activityresult DataPersistor, declared only so that the merged code compiles.
package app.support;

import android.content.SharedPreferences;

public class BundleStore {
    public SharedPreferences prefs;
}
