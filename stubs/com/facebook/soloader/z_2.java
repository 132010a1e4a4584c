// Stand-in for SoLoader's SoLoaderULError under R8's name, declared only so that the merged code compiles.
package com.facebook.soloader;

public class z_2 extends UnsatisfiedLinkError {
}
