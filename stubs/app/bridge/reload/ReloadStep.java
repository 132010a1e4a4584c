// Stand-in for React Native's ReactHostImpl reload continuation ({ getOrCreateReloadTask(reason) }), declared only so that the merged code compiles.
package app.bridge.reload;

import com.facebook.react.runtime.ReactHostImpl;

public final class ReloadStep {
    public ReloadStep(ReactHostImpl host, String reason, int kind) {}
}
