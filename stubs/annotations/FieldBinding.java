// Stand-in for Pika's PAnnotation (io.github.expo.pika), declared only so that the merged code compiles.
package annotations;

import java.util.Map;

public class FieldBinding {
    public FieldBinding(Class<?> jClass, int flags, Map<String, ?> arguments) {
    }
}
