// Stand-in for kotlin.ResultKt.createFailure as the merged code names it, declared only so that the merged code compiles.
package outcomes;

public final class Outcomes {
    public static Object failure(Throwable exception) { return null; }
}
