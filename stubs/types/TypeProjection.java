// Stand-in for kotlin-reflect's TypeProjection (kotlin.reflect.jvm.internal.impl.types), declared only so that the merged code compiles.
package types;

public interface TypeProjection {
    Object getType();
}
