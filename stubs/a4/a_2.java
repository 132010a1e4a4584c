// Stand-in for OkHttp's Headers.Companion name/value checks, declared only so that the merged code compiles.
package a4;

public class a_2 {
    public static void f(String name) {}

    public static void g(String value, String name) {}
}
