// Stand-in for expo-modules-core's Dynamic-to-Map conversion, declared only so that the merged code compiles.
package conversion;

import dynamic.DynamicValue;
import introspect.IntrospectableData;

public final class Converters {
    public static Object toMap(DynamicValue value, IntrospectableData type) { return null; }
}
