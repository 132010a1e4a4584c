// Stand-in for kotlin-reflect's ClassDeserializer (kotlin.reflect.jvm.internal.impl.serialization.deserialization), declared only so that the merged code compiles.
package deserialization;

import java.util.Set;
import names.ClassId;

public class ClassDeserializer {
    public static Set<ClassId> EXCLUDED_CLASS_IDS;
}
