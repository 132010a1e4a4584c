// Stand-in for expo-modules-core's JavaScriptModuleObject (expo.modules.kotlin.jni), declared only so that the merged code compiles.
package expo.modules.kotlin.jni;

import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

public class JavaScriptModuleObject {
    public JavaScriptModuleObject(Object deallocator, String name) {
    }

    public void decorate(JSDecoratorsBridgingObject decorators) {
    }
}
