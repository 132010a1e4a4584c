// Stand-in for androidx.browser's CustomTabsIntent.Builder (androidx.browser.customtabs, not on the class path), declared only so that the merged code compiles.
package browser;

import android.content.Intent;

public class TabsIntentBuilder {
    public TabsIntent build() { return new TabsIntent(); }

    public static class TabsIntent {
        public Intent intent = new Intent(Intent.ACTION_VIEW);
    }
}
