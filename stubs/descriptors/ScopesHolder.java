// Stand-in for kotlin-reflect's ScopesHolderForClass (kotlin.reflect.jvm.internal.impl.descriptors), declared only so that the merged code compiles.
package descriptors;

import checker.TypeRefiner;

public class ScopesHolder {
    public ScopeFactory scopeFactory;

    public static class ScopeFactory {
        public Object createScope(TypeRefiner kotlinTypeRefiner) { return null; }
    }
}
