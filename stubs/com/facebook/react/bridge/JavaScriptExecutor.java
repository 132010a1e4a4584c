// Stand-in for React Native's JavaScriptExecutor, declared only so that the merged code compiles.
package com.facebook.react.bridge;

public abstract class JavaScriptExecutor {
}
