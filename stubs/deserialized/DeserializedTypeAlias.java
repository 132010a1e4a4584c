// Stand-in for kotlin-reflect's DeserializedTypeAliasDescriptor (kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors), declared only so that the merged code compiles.
package deserialized;

import impl.AbstractTypeAlias;
import impl.FunctionImpl;
import java.util.Collection;
import kotlintypes.TypeRef;

public class DeserializedTypeAlias extends AbstractTypeAlias {
    public ExpandedClass classDescriptor() { return null; }

    public Object expandedType() { return null; }

    public Object defaultType() { return null; }

    public TypeRef getExpandedType() { return null; }

    public static class ExpandedClass {
        public Collection<FunctionImpl> constructors;
    }
}
