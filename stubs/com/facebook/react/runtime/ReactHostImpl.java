// Stand-in for React Native's ReactHostImpl with R8's member names (l = getOrCreateStartTask, f = getOrCreateReloadTask, w = destroyTask, d = bgExecutor, n = stateTracker).
// No JavaScript runs here: a host counts itself when built (x) and records that it was started.
package com.facebook.react.runtime;

import android.content.Context;

import app.bridge.task.TaskResult;

import com.facebook.react.ReactHost;
import com.facebook.react.ReactInstanceEventListener;
import com.facebook.react.fabric.ComponentFactory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class ReactHostImpl implements ReactHost {
    public static final AtomicInteger x = new AtomicInteger();
    public TaskResult w;
    public Executor d;
    public ReactHostStateTracker n;
    public final List<ReactInstanceEventListener> r = new CopyOnWriteArrayList<>();

    public boolean started;

    public ReactHostImpl(Context context, ReactHostDelegate delegate, ComponentFactory componentFactory) {
        x.incrementAndGet();
    }

    @Override
    public void start() {
        started = true;
    }

    public Object l(int unused) { throw new UnsupportedOperationException(); }

    public TaskResult f(String reason) { throw new UnsupportedOperationException(); }

    public void g(Exception e) {
    }
}
