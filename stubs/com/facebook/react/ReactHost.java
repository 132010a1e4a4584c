// Stand-in for React Native's ReactHost (com.facebook.react): the host that runs the JavaScript app.
package com.facebook.react;

public interface ReactHost {
    void start();
}
