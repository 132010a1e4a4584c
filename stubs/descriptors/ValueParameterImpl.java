// Stand-in for kotlin-reflect's ValueParameterDescriptor (kotlin.reflect.jvm.internal.impl.descriptors), declared only so that the merged code compiles.
package descriptors;

import kotlintypes.TypeRef;

public class ValueParameterImpl {
    public TypeRef varargElementType;

    public boolean declaresDefaultValue() { return false; }
}
