// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons as the merged code names it, declared only so that the merged code compiles.
package suspension;

public enum SuspendMarker {
    COROUTINE_SUSPENDED
}
