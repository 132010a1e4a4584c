// Stand-in for kotlin-reflect's TypeParameterUpperBoundEraser (kotlin.reflect.jvm.internal.impl.types), declared only so that the merged code compiles.
package erasure;

public class UpperBoundEraser {
}
