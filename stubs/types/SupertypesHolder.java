// Stand-in for kotlin-reflect's AbstractTypeConstructor.Supertypes (kotlin.reflect.jvm.internal.impl.types), declared only so that the merged code compiles.
package types;

import java.util.Collection;

public class SupertypesHolder {
    public SupertypesHolder(Collection<?> allSupertypes) {}
}
