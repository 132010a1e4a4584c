// Stand-in for kotlin-stdlib's StringsKt.startsWith (kotlin.text), declared only so that the merged code compiles.
package text;

public class Strings {
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
