// Stand-in for kotlin-reflect's OverridingUtil (kotlin.reflect.jvm.internal.impl.resolve), declared only so that the merged code compiles.
package overriding;

import java.util.Collection;
import names.Name;
import scopes.OverrideCollector;

public class OverridingUtil {
    public static OverridingUtil DEFAULT;

    public void generateOverridesInFunctionGroup(Name name, Collection<?> membersFromSupertypes,
            Collection<?> membersFromCurrent, Object current, OverrideCollector strategy) {}
}
