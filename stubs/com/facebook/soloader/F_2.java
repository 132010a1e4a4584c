// Stand-in for SoLoader's UnpackingSoSource.Dso under R8's name (f = name), declared only so that the merged code compiles.
package com.facebook.soloader;

public class F_2 {
    public String f;
}
