// Stand-in for React Native's ReactInstanceEventListener (com.facebook.react), declared only so that the merged code compiles.
package com.facebook.react;

public interface ReactInstanceEventListener {
}
