// Stand-in for Material's SwipeDismissBehavior (s = canSwipeDismissView, d = swipeDirection), declared only so that the merged code compiles.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
    public int d;

    public boolean s() { return false; }
}
