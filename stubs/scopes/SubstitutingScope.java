// Stand-in for kotlin-reflect's SubstitutingScope (kotlin.reflect.jvm.internal.impl.resolve.scopes), declared only so that the merged code compiles.
package scopes;

import java.util.Collection;

public class SubstitutingScope {
    public MemberScope workerScope;

    public Object substitute(Collection<?> descriptors) { return null; }
}
