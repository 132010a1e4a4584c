// Stand-in for kotlin-reflect's EnumValue constant (kotlin.reflect.jvm.internal.impl.resolve.constants), declared only so that the merged code compiles.
package constants;

import names.ClassId;
import names.Name;

public class EnumValue {
    public EnumValue(ClassId enumClassId, Name enumEntryName) {}
}
