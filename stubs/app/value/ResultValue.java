// Stand-in for androidx.credentials' exception classes (R8-merged), declared only so that the merged code compiles.
package app.value;

public class ResultValue {
}
