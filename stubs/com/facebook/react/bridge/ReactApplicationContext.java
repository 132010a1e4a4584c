// Stand-in for React Native's ReactApplicationContext (com.facebook.react.bridge), declared only so that the merged code compiles.
package com.facebook.react.bridge;

public class ReactApplicationContext {
}
