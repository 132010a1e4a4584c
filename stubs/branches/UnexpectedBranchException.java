// Stand-in for kotlin.NoWhenBranchMatchedException as the merged code names it, declared only so that the merged code compiles.
package branches;

public class UnexpectedBranchException extends RuntimeException {
    public UnexpectedBranchException(int mask) {}
}
