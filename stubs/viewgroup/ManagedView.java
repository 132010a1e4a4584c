// Stand-in for React Native's ReactSurfaceView, declared only so that the merged code compiles.
package viewgroup;

import android.content.Context;
import android.view.ViewGroup;

public abstract class ManagedView extends ViewGroup {
    public ManagedView(Context context) {
        super(context);
    }
}
