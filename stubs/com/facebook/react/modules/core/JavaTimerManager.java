// Stand-in for React Native's JavaTimerManager with R8's member names, declared only so that the merged code compiles.
package com.facebook.react.modules.core;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public class JavaTimerManager {
    public Context f;
    public AtomicBoolean n = new AtomicBoolean();

    public void a() {
    }

    public void b() {
    }
}
