// Stand-in for kotlin.jvm.internal.Intrinsics under R8's name (arguments in (name, value) order), declared only so that the merged code compiles.
package g8;

public final class h_2 {
    private h_2() {
    }

    public static void f(String name, Object value) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void e(String expression, Object value) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void c(Object value) {
        if (value == null) throw new NullPointerException();
    }

    public static boolean b(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void k(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }
}
