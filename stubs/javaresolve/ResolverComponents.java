// Stand-in for kotlin-reflect's JavaResolverComponents (kotlin.reflect.jvm.internal.impl.load.java.lazy), declared only so that the merged code compiles.
package javaresolve;

import scopes.MemberScope;

public class ResolverComponents {
    public DescriptorResolver descriptorResolver;

    public static class DescriptorResolver {
        public MemberScope createPackagePartScope(Object packageFragment, Object binaryClass) { return null; }
    }
}
