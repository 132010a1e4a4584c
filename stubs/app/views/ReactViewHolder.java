// Stand-in for an unidentified holder of a React view container, declared only so that the merged code compiles.
package app.views;

import android.view.View;

public class ReactViewHolder {
    public View containerView;
}
