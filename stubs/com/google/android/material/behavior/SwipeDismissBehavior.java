// Stand-in for Material's SwipeDismissBehavior (s = canSwipeDismissView, d = swipeDirection, listener = its dismiss listener), declared only so that the merged code compiles.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
    public int d;
    public OnDismissListener listener;

    public interface OnDismissListener {
        void onDismiss(View view);
    }

    public boolean s() { return false; }
}
