// Stand-in for kotlin-reflect's PropertyAccessorDescriptor (kotlin.reflect.jvm.internal.impl.descriptors), declared only so that the merged code compiles.
package descriptors;

import api.FunctionDecl;
import api.PropertyDecl;

public interface AccessorImpl extends FunctionDecl {
    PropertyDecl getCorrespondingProperty();
}
