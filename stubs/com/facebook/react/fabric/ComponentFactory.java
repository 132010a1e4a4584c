// Stand-in for React Native's ComponentFactory (com.facebook.react.fabric), declared only so that the merged code compiles.
package com.facebook.react.fabric;

public class ComponentFactory {
}
