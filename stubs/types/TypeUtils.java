// Stand-in for kotlin-reflect's type utilities (StarProjectionImplKt, TypeUtils, FlexibleTypesKt; kotlin.reflect.jvm.internal.impl.types), declared only so that the merged code compiles.
package types;

import descriptors.TypeParameterDescriptor;

public class TypeUtils {
    public static Object starProjectionType(TypeParameterDescriptor typeParameter) { return null; }

    public static Object withAbbreviation(Object type, Object abbreviatedType) { return null; }

    public static Object lowerIfFlexible(Object type) { return null; }
}
