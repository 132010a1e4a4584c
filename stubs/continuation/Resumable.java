// Stand-in for kotlin.coroutines.Continuation as the merged code names it, declared only so that the merged code compiles.
package continuation;

public interface Resumable {
}
