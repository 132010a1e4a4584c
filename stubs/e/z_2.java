// Stand-in for appcompat's AppCompatDelegateImpl, declared only so that the merged code compiles.
package e;

import android.view.Menu;
import android.view.Window;

public class z_2 {
    public y_2[] Q;
    public boolean K;
    public boolean V;
    public Window q;

    public void p(int featureId, y_2 panel, Menu menu) {}

    public void r(y_2 panel, boolean doCallback) {}

    public void q(j.l_2 menu) {}
}
