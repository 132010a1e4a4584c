// Stand-in for React Native's ViewManagerRegistry.onSurfaceStopped runnable under R8's name, declared only so that the merged code compiles.
package com.facebook.react.uimanager;

import java.util.ArrayList;

public class c0_2 {
    public c0_2(ArrayList views, int surfaceId) {
    }

    public void invoke() {
    }
}
