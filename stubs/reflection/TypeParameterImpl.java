// Stand-in for kotlin-reflect's KTypeParameterImpl (kotlin.reflect.jvm.internal), declared only so that the merged code compiles.
package reflection;

import descriptors.TypeParameterDescriptor;

public class TypeParameterImpl {
    public TypeParameterDescriptor descriptor;
}
