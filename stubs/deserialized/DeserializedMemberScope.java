// Stand-in for kotlin-reflect's DeserializedMemberScope (kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors), declared only so that the merged code compiles.
package deserialized;

import java.util.Map;
import java.util.Set;
import names.Name;

public class DeserializedMemberScope {
    public Implementation implementation;

    public Set<Name> nonDeclaredClassifierNames() { return null; }

    public Set<Name> classNames() { return null; }

    public static class Implementation {
        public Map<Name, Object> typeAliasProtos;
    }
}
