// Stand-in for kotlin-reflect's AbstractTypeConstructor (kotlin.reflect.jvm.internal.impl.types), declared only so that the merged code compiles.
package types;

import java.util.Collection;
import kotlintypes.TypeRef;

public class AbstractTypeConstructor {
    public Collection<TypeRef> getSupertypes() { return null; }

    public Collection<?> computeSupertypes() { return null; }
}
