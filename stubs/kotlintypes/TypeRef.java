// Stand-in for kotlin-reflect's KotlinType (kotlin.reflect.jvm.internal.impl.types), declared only so that the merged code compiles.
package kotlintypes;

import scopes.MemberScope;

public class TypeRef {
    public MemberScope getMemberScope() { return null; }

    public Object unwrap() { return null; }
}
