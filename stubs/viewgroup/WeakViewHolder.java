// Stand-in for React Native's ReactSurfaceImpl (its view reference), declared only so that the merged code compiles.
package viewgroup;

import java.lang.ref.WeakReference;

public class WeakViewHolder {
    public WeakReference viewRef;
}
