// Stand-in for an unidentified library view provider, declared only so that the merged code compiles.
package screens;

import android.view.View;

public interface ViewProvider {
    View getView();
}
