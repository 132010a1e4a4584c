// Stand-in for appcompat's ToolbarActionBar (c = window callback, b = decor toolbar, b.a.o() = isOverflowMenuShowing), declared only so that the merged code compiles.
package e;

import android.view.Window;

public class F_2 {
    public Window.Callback c;
    public DecorToolbar b;

    public static class DecorToolbar {
        public Toolbar a;
    }

    public static class Toolbar {
        public boolean o() { return false; }
    }
}
