// Stand-in for React Native's DebugCorePackage view-manager provider lambda (R8-merged, chosen by kind), declared only so that the merged code compiles.
package views;

import com.facebook.react.bridge.NativeModule;

import javax.inject.Provider;

public class ViewManagerFactory implements Provider<NativeModule> {
    public ViewManagerFactory(int kind) {
    }

    @Override
    public NativeModule get() {
        throw new UnsupportedOperationException();
    }
}
