// Stand-in for R8-merged androidx.credentials exception classes, declared only so that the merged code compiles.
package results;

public class ResultValue {
    public ResultValue(int kind, String message) {
    }
}
