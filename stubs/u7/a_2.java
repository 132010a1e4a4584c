// Stand-in for React Native's Assertions (h = assertNotNull), declared only so that the merged code compiles.
package u7;

public final class a_2 {
    public static Object h(Object value) {
        if (value == null) throw new AssertionError();
        return value;
    }
}
