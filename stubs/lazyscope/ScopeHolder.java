// Stand-in for an unidentified kotlin-reflect scope class holding a lazily computed member map, declared only so that the merged code compiles.
package lazyscope;

import kotlin.reflect.KProperty;

public class ScopeHolder {
    public static KProperty[] PROPERTIES;

    public Object membersDelegate;
}
