// Stand-in for kotlin-reflect's ReceiverParameterDescriptorImpl (kotlin.reflect.jvm.internal.impl.descriptors.impl), declared only so that the merged code compiles.
package impl;

import names.Name;

public class ReceiverParameterImpl {
    public Object type;
    public Object value;

    public ReceiverParameterImpl(Object containingDeclaration, Object value, Object annotations, Name name) {}
}
