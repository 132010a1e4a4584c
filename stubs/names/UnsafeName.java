// Stand-in for kotlin-reflect's FqNameUnsafe (kotlin.reflect.jvm.internal.impl.name), declared only so that the merged code compiles.
package names;

import java.util.List;

public class UnsafeName {
    public static List pathSegments(UnsafeName name) { return null; }
}
