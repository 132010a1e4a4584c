// Stand-in for ExpoModulesPackage.Companion's lazy package list (expo), built by ProviderFactory kind 4.
package modules;

import app.provider.ProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ModulePackages {
    public static final Lazy<Object> lazyList = LazyKt.lazy(new ProviderFactory(4));

    private ModulePackages() {
    }
}
