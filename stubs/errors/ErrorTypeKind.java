// Stand-in for kotlin-reflect's ErrorTypeKind (kotlin.reflect.jvm.internal.impl.types.error), declared only so that the merged code compiles.
package errors;

public enum ErrorTypeKind {
    CANNOT_COMPUTE_ERASED_BOUND
}
