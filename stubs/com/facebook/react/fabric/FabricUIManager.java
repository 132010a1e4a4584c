// Stand-in for React Native's FabricUIManager with R8's accessor names, declared only so that the merged code compiles.
package com.facebook.react.fabric;

import java.util.List;

public class FabricUIManager {
    public static void k(FabricUIManager manager, boolean scheduled) {
    }

    public static List i(FabricUIManager manager) {
        return null;
    }

    public static void l(FabricUIManager manager, List surfaceIds) {
    }

    public static FabricUIManagerBinding b(FabricUIManager manager) {
        return null;
    }

    public static boolean c(FabricUIManager manager) {
        return false;
    }
}
