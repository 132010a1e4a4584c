// Stand-in for kotlin-reflect's Variance (kotlin.reflect.jvm.internal.impl.types), declared only so that the merged code compiles.
package types;

public enum Variance {
    INVARIANT
}
