// Stand-in for kotlin-reflect's ErrorUtils (kotlin.reflect.jvm.internal.impl.types.error), declared only so that the merged code compiles.
package errors;

public class ErrorUtils {
    public static Object createErrorType(ErrorTypeKind kind, String formatParam) { return null; }
}
