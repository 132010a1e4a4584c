// Stand-in for an unidentified fallback provider, declared only so that the merged code compiles.
package app.dispatch;

public final class DefaultProvider {
    public static Object obtain(Object key) {
        return null;
    }
}
