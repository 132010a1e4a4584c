// Stand-in for React Native's OpenSourceMergedSoMapping: this build merges no native libraries, so
// every library keeps its own name.
package com.facebook.react.soloader;

import com.facebook.soloader.ExternalSoMapping;

public final class OpenSourceMergedSoMapping implements ExternalSoMapping {
    public static final OpenSourceMergedSoMapping a = new OpenSourceMergedSoMapping();

    private OpenSourceMergedSoMapping() {
    }

    @Override
    public String mapLibName(String libraryName) {
        return libraryName;
    }

    @Override
    public void invokeJniOnload(String libraryName) {
    }
}
