// Stand-in for an unidentified emitter-ready callback, declared only so that the merged code compiles.
package app.fabric;

public interface EventCallback {
    void onReady(Object emitter);
}
