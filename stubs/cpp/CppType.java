// Stand-in for expo-modules-core's CppType (expo.modules.kotlin.jni), declared only so that the merged code compiles.
package cpp;

public enum CppType {
    MAP
}
