// Stand-in for SoLoader's BackupSoSource under R8's name, declared only so that the merged code compiles.
package com.facebook.soloader;

public abstract class b_2 extends H {
}
