// Stand-in for React Native's Assertions, declared only so that the merged code compiles.
package assertions;

public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean condition, String message) {
        if (!condition) throw new AssertionError(message);
    }
}
