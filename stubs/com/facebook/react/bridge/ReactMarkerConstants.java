// Stand-in for React Native's ReactMarkerConstants (com.facebook.react.bridge), declared only so that the merged code compiles.
package com.facebook.react.bridge;

public enum ReactMarkerConstants {
    REACT_CONTEXT_THREAD_END,
    VM_INIT
}
