// Stand-in for kotlin-reflect's TypeParameterDescriptor (kotlin.reflect.jvm.internal.impl.descriptors), declared only so that the merged code compiles.
package descriptors;

import java.util.List;

public interface TypeParameterDescriptor {
    List<Object> getUpperBounds();
}
