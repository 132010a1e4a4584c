// Stand-in for kotlin-reflect's type-alias descriptor (kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor); a subclass of DeserializedTypeAlias so that the merged code's cast compiles.
package descriptors;

import deserialized.DeserializedTypeAlias;
import java.util.List;
import visibility.VisibilityLevel;

public class TypeAliasImpl extends DeserializedTypeAlias {
    public VisibilityLevel visibility;

    public List getDeclaredTypeParameters() { return null; }
}
