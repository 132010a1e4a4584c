// Stand-in for kotlin-reflect's CallableMemberDescriptor (kotlin.reflect.jvm.internal.impl.descriptors), declared only so that the merged code compiles.
package descriptors;

import names.Name;

public interface CallableMemberDescriptor {
    Name getName();
}
