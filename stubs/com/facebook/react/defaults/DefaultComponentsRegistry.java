// Stand-in for React Native's DefaultComponentsRegistry (com.facebook.react.defaults), declared only so that the merged code compiles.
package com.facebook.react.defaults;

import com.facebook.react.fabric.ComponentFactory;

public class DefaultComponentsRegistry {
    public static void register(ComponentFactory componentFactory) {
    }
}
