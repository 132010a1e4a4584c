// Stand-in for an androidx.credentials exception (R8-merged), declared only so that the merged code compiles.
package app.value;

public class ErrorValue {
}
