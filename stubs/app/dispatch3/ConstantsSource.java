// Stand-in for expo-constants' ConstantsModule (its appContext().legacyModule lookup), declared only so that the merged code compiles.
package app.dispatch3;

import java.util.Map;

public class ConstantsSource {
    public Context appContext() { return null; }

    public static class Context {
        public Registry moduleRegistry;
    }

    public static class Registry {
        public Map<Class<?>, Object> internalModules;
    }
}
