// Stand-in for androidx.activity's ComponentActivity under R8's name, declared only so that the merged code compiles.
package androidx.activity;

public class j_2 extends ComponentActivity {
}
