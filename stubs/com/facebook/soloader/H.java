// Stand-in for SoLoader's UnpackingSoSource under R8's name (a = soDirectory, f = getDsosBaseApk, b = getName, d = prepare), declared only so that the merged code compiles.
package com.facebook.soloader;

import java.io.File;

public abstract class H extends A_2 {
    public File a;

    public F_2[] f() throws Exception { return new F_2[0]; }

    public String b() { return null; }

    public void d(int flags) throws Exception {}
}
