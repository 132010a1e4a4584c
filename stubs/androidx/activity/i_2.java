// Stand-in for androidx.activity's ComponentActivity.ReportFullyDrawnExecutorImpl under R8's name, declared only so that the merged code compiles.
package androidx.activity;

public class i_2 {
    public Runnable g;
}
