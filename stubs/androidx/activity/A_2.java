// Stand-in for an unidentified androidx.activity class under R8's name, declared only so that the merged code compiles.
package androidx.activity;

import android.app.Activity;

public class A_2 extends Activity {
    public A_2 a() {
        return null;
    }

    public void c() {
    }
}
