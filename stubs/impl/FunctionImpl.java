// Stand-in for kotlin-reflect's FunctionDescriptorImpl (kotlin.reflect.jvm.internal.impl.descriptors.impl), declared only so that the merged code compiles.
package impl;

import java.util.List;
import kotlintypes.TypeRef;
import types.TypeSubstitutor;

public class FunctionImpl {
    public Object kind;
    public List<Object> valueParameters;
    public TypeRef returnType;
    public ReceiverParameterImpl extensionReceiverParameter;
    public ReceiverParameterImpl dispatchReceiverParameter;
    public List<ReceiverParameterImpl> contextReceiverParameters;

    /**
     * Gives null here; kotlin-reflect returns a substituted function, or null when substitution
     * fails.
     */
    public Object substitute(TypeSubstitutor substitutor) { return null; }

    public static List<Object> getSubstitutedValueParameters(Object function, List<Object> unsubstitutedValueParameters,
            TypeSubstitutor substitutor, boolean dropOriginal, boolean preserveSourceElement, boolean[] wereChanged) {
        return null;
    }
}
