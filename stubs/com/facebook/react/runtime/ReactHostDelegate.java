// Stand-in for React Native's ReactHostDelegate (com.facebook.react.runtime), declared only so that the merged code compiles.
package com.facebook.react.runtime;

public interface ReactHostDelegate {
}
