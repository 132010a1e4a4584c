// Stand-in for React Native's ReactHostImpl reload-failure continuation, declared only so that the merged code compiles.
package app.bridge.reload;

import com.facebook.react.runtime.ReactHostImpl;

public final class ChainStep {
    public ChainStep(ReactHostImpl host, int kind) {}
}
