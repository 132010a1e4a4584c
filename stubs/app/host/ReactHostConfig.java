// Stand-in for Expo's ExpoReactHostDelegate, declared only so that the merged code compiles.
package app.host;

import android.content.Context;

import app.packages.AppPackage;

import com.facebook.react.runtime.ReactHostDelegate;

import java.lang.ref.WeakReference;
import java.util.List;

public class ReactHostConfig implements ReactHostDelegate {
    public ReactHostConfig(WeakReference<Context> context, List<AppPackage> packages, String jsMainModulePath,
            String bundleAssetName, List<Object> hostHandlers) {
    }
}
