// Stand-in for appcompat's MenuBuilder.Callback (t = onMenuModeChange, u = onMenuItemSelected), declared only so that the merged code compiles.
package j;

import android.view.MenuItem;

public interface j_2 {
    void t(l_2 menu);

    boolean u(l_2 menu, MenuItem item);
}
