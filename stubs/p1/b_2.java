// Stand-in for Fresco's CloseableReference (com.facebook.common.references), declared only so that the merged code compiles.
package p1;

public class b_2 {
    public static b_2 z(Object value) { return null; }

    public static void s(b_2 reference) {}

    public Object u() { return null; }

    public void close() {}

    public static boolean w(b_2 reference) { return false; }

    public static b_2 l(b_2 reference) { return null; }
}
