// Stand-in for kotlin.NoWhenBranchMatchedException, merged under this name.
package releasestage;

public final class UnexpectedStageException extends RuntimeException {
    public UnexpectedStageException(int kind) {
    }
}
