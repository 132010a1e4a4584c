// Stand-in for kotlin-reflect's DescriptorUtils (kotlin.reflect.jvm.internal.impl.resolve), declared only so that the merged code compiles.
package resolve;

import descriptors.ClassImpl;

public final class DescriptorUtil {
    public static boolean isCompanionObject(ClassImpl klass) { return false; }
}
