// Stand-in for an item-selected handler, probably react-native-screens' tabs, declared only so that the merged code compiles.
package t6;

import android.view.MenuItem;

public class f {
    public static boolean c(f handler, MenuItem item) { return false; }
}
