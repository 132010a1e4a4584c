// Stand-in for React Native's JavaScriptExecutorFactory, declared only so that the merged code compiles.
package com.facebook.react.bridge;

public interface JavaScriptExecutorFactory {
    JavaScriptExecutor create() throws Exception;

    void startSamplingProfiler();

    void stopSamplingProfiler(String filename);
}
