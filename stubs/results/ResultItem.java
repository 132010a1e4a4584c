// Stand-in for androidx.credentials' credential responses, declared only so that the merged code compiles.
package results;

public class ResultItem {
}
