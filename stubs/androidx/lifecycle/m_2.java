// Stand-in for androidx.lifecycle's Lifecycle.Event under R8's name, declared only so that the merged code compiles.
package androidx.lifecycle;

public enum m_2 {
    ON_PAUSE,
    ON_STOP
}
