// Stand-in for React Native's ViewManagerRegistry under R8's name, declared only so that the merged code compiles.
package com.facebook.react.uimanager;

import java.util.Map;

public class d0_2 {
    public Map f;
}
