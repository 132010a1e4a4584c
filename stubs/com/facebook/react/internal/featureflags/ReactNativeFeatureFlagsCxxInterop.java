// Stand-in for React Native's ReactNativeFeatureFlagsCxxInterop: there is no native side here, so
// it records the overrides it is given.
package com.facebook.react.internal.featureflags;

import java.util.ArrayList;
import java.util.List;

public final class ReactNativeFeatureFlagsCxxInterop {
    public static final List<Object> overrides = new ArrayList<>();

    private ReactNativeFeatureFlagsCxxInterop() {
    }

    public static void override(Object provider) {
        overrides.add(provider);
    }
}
