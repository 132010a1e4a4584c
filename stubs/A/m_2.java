// Stand-in for R8's null check of an unboxed enum argument, declared only so that the merged code compiles.
package A;

public final class m_2 {
    public static void v(int value, String name) {
        if (value == 0) throw new NullPointerException(name);
    }
}
