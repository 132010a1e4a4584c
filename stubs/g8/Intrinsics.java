// Stand-in for kotlin-stdlib's Intrinsics (kotlin.jvm.internal) under an R8 name, arguments (name, value) reversed; declared only so that the merged code compiles.
package g8;

public class Intrinsics {
    public static void f(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
