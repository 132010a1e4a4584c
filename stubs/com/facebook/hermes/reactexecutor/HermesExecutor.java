// Stand-in for hermes-android's HermesExecutor (ctor arg from V1.a_2.a()), declared only so that the merged code compiles.
package com.facebook.hermes.reactexecutor;

import com.facebook.react.bridge.JavaScriptExecutor;

public class HermesExecutor extends JavaScriptExecutor {
    public HermesExecutor(Object config) {}
}
