// Stand-in for expo-modules-core's TypeConverter (expo.modules.kotlin.types), declared only so that the merged code compiles.
package converters;

import cpp.CppType;

public interface TypeConverter {
    Object convert(Object value);

    CppType getCppType();
}
