// Stand-in for kotlin-reflect's TypeAliasConstructorDescriptorImpl (kotlin.reflect.jvm.internal.impl.descriptors.impl), declared only so that the merged code compiles.
package impl;

import descriptors.Modality;
import java.util.List;

public class TypeAliasConstructor {
    public TypeAliasConstructor(Object storageManager, Object typeAliasDescriptor, Object underlyingConstructorDescriptor,
            Object original, Object annotations, Object kind, Object source) {}

    /**
     * Ignores all arguments; kotlin-reflect stores them as the constructor's signature.
     */
    public void initialize(Object extensionReceiverParameter, Object dispatchReceiverParameter, List<?> contextReceiverParameters,
            List<?> typeParameters, List<?> unsubstitutedValueParameters, Object unsubstitutedReturnType, Modality modality,
            Object visibility) {}
}
