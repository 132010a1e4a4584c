// Stand-in for expo-modules-core's JSDecoratorsBridgingObject (expo.modules.kotlin.jni.decorators), declared only so that the merged code compiles.
package expo.modules.kotlin.jni.decorators;

public class JSDecoratorsBridgingObject {
    public JSDecoratorsBridgingObject(Object deallocator) {
    }
}
