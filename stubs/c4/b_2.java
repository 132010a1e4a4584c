// Stand-in for SoLoader's RecoveryStrategy (com.facebook.soloader.recovery; p0 = recover), declared only so that the merged code compiles.
package c4;

import com.facebook.soloader.A_2;

public interface b_2 {
    boolean p0(UnsatisfiedLinkError error, A_2[] soSources);
}
