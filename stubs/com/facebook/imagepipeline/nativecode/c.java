// Stand-in for an obfuscated R8 static-merge host in a Fresco package (kotlin-reflect's getContributedDescriptors$default and renderFqName), declared only so that the merged code compiles.
package com.facebook.imagepipeline.nativecode;

import java.util.Collection;
import java.util.List;
import scopes.MemberScope;

public class c {
    public static Collection<?> x(MemberScope scope, Object kindFilter, int mask) { return null; }

    public static String S(List<?> pathSegments) { return null; }
}
