// Stand-in for expo-modules-core's NativeModulesProxyModule, declared only so that the merged code compiles.
package modules;

import java.lang.ref.WeakReference;

public class ProxyConstantsModule {
    public RuntimeContext runtimeContext() { return null; }

    public static class RuntimeContext {
        public WeakReference<Object> modulesProxy;
    }
}
