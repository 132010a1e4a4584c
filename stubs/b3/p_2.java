// Stand-in for React Native's ReactChoreographer under R8's name, declared only so that the merged code compiles.
package b3;

import android.view.Choreographer;

import app.choreographer.ChoreographerCallbackType;

public class p_2 {
    public static p_2 f;

    public void b(ChoreographerCallbackType type, Choreographer.FrameCallback callback) {
    }
}
