// Stand-in for appcompat's MenuBuilder (androidx.appcompat.view.menu; k = getRootMenu), declared only so that the merged code compiles.
package j;

import android.view.Menu;

public abstract class l_2 implements Menu {
    public l_2 k() { return this; }

    public void c(boolean allMenusAreClosing) {}
}
