// Stand-in for expo-modules-core's Module (appContext, runtimeContext), declared only so that the merged code compiles.
package app.base;

import app.module.ModuleHolder;

import java.lang.ref.WeakReference;
import java.util.Map;

public class ModuleProvider {
    public WeakReference<ModuleContext> contextRef;

    /**
     * Always throws in this stub, whereas the library's module returns its app context once one is
     * attached.
     */
    public ModuleContext context() {
        throw new UnsupportedOperationException();
    }

    public static class ModuleContext {
        public Registry registry;
        public LegacyHost legacyHost;
        public Runtime runtime;
    }

    public static class Registry {
        public Map<String, ModuleHolder> modules;
    }

    public static class LegacyHost {
        public Map<Class<?>, Object> modules;
    }

    public static class Runtime {
        public Object deallocator;
        public WeakReference<ModuleContext> contextRef;
    }
}
