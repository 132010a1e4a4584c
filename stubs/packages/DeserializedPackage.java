// Stand-in for kotlin-reflect's DeserializedPackageFragmentImpl (kotlin.reflect.jvm.internal.impl.serialization.deserialization), declared only so that the merged code compiles.
package packages;

import java.util.Map;
import names.ClassId;

public class DeserializedPackage {
    public ClassDataFinder classDataFinder;

    public static class ClassDataFinder {
        public Map<ClassId, Object> classProtos;
    }
}
