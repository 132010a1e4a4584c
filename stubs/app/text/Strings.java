// Stand-in for a string concatenation helper (R8-merged), declared only so that the merged code compiles.
package app.text;

public final class Strings {
    public static String concat(String a, String b) {
        return a + b;
    }
}
