// Stand-in for an unidentified kotlin-reflect scope class holding a lazily computed member map, declared only so that the merged code compiles.
package lazyscope;

import util.PropertyRef;

public class ScopeHolder {
    public static PropertyRef[] PROPERTIES;

    public Object membersDelegate;
}
