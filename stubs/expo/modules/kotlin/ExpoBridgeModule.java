// Stand-in for expo-modules-core's ExpoBridgeModule with R8's lambda name, declared only so that the merged code compiles.
package expo.modules.kotlin;

public class ExpoBridgeModule {
    public static Object a(ExpoBridgeModule module) {
        return null;
    }
}
