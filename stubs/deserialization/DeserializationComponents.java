// Stand-in for kotlin-reflect's DeserializationComponents (kotlin.reflect.jvm.internal.impl.serialization.deserialization), declared only so that the merged code compiles.
package deserialization;

import java.util.List;
import protobuf.NameResolver;

public class DeserializationComponents {
    public AnnotationLoader annotationLoader;

    public static class AnnotationLoader {
        public List<Object> loadClassAnnotations(Object proto, NameResolver nameResolver) { return null; }
    }
}
