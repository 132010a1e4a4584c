// Stand-in for androidx.activity's FullyDrawnReporter under R8's name, declared only so that the merged code compiles.
package androidx.activity;

public class k_2 {
    public static void c(k_2 reporter) {
    }
}
