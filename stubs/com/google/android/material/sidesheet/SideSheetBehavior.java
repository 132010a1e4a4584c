// Stand-in for Material's SideSheetBehavior with R8's member names, declared only so that the merged code compiles.
package com.google.android.material.sidesheet;

import android.view.View;

import drag.DragHelper;

public class SideSheetBehavior<V extends View> {
    public DragHelper i;
    public int h;

    public void s(int state) {
    }
}
