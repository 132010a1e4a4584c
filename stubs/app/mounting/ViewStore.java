// Stand-in for React Native's SurfaceMountingManager, declared only so that the merged code compiles.
package app.mounting;

import app.collection.MountState;
import app.collection.NodeMap;

import com.facebook.react.uimanager.d0_2;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ViewStore {
    public d0_2 recycler;
    public int surfaceId;
    public MountState mountState;
    public ReentrantReadWriteLock mountLock;
    public NodeMap shadowNodes;
    public ConcurrentHashMap eventEmitters;
    public Object pending;
    public Object surfaceCache;
    public Object reusable;
    public Object dispatcher;
    public Collection tags;
    public NodeMap pendingMap;

    public static void release(EventEmitterHolder holder) {
    }
}
