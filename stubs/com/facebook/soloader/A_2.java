// Stand-in for SoLoader's SoSource under R8's name, declared only so that the merged code compiles.
package com.facebook.soloader;

public abstract class A_2 {
}
