// Stand-in for SoLoader's ExternalSoMapping (com.facebook.soloader): how merged native library
// names map to the files that hold them.
package com.facebook.soloader;

public interface ExternalSoMapping {
    String mapLibName(String libraryName);

    void invokeJniOnload(String libraryName);
}
