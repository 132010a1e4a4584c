// Stand-in for React Native's JSBundleLoader, declared only so that the merged code compiles.
package com.facebook.react.bridge;

public abstract class JSBundleLoader {
}
