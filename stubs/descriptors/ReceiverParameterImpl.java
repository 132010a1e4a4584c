// Stand-in for kotlin-reflect's ReceiverParameterDescriptor (kotlin.reflect.jvm.internal.impl.descriptors), declared only so that the merged code compiles.
package descriptors;

import names.SimpleName;

public class ReceiverParameterImpl {
    public SimpleName getName() { return null; }
}
