// Stand-in for expo-modules-core's ModuleHolder, declared only so that the merged code compiles.
package app.module;

import app.base.ModuleProvider;

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

public class ModuleHolder {
    public boolean wasInitialized;
    public ModuleProvider provider;
    public String name;

    public static void attachDecorators(ModuleHolder holder, JSDecoratorsBridgingObject decorators,
            ModuleProvider.ModuleContext context, ModuleProvider.Runtime runtime) {
    }
}
