// Stand-in for the host that Expo's ExpoReactHostFactory.getDefaultReactHost caches, declared only so that the merged code compiles.
package app.state;

import com.facebook.react.ReactHost;

public final class ReactHostHolder {
    public static ReactHost host;
}
