// Stand-in for expo-modules-core's KModuleEventEmitterWrapper, declared only so that the merged code compiles.
package app.emitter;

import app.base.ModuleProvider;
import app.legacy.EventEmitterModule;
import app.module.ModuleHolder;

import java.lang.ref.WeakReference;

public class SafeEventEmitter {
    public SafeEventEmitter(ModuleHolder holder, EventEmitterModule module,
            WeakReference<ModuleProvider.ModuleContext> contextRef) {
    }
}
