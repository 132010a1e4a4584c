// Stand-in for kotlin stdlib StringsKt.indexOf$default / lastIndexOf$default as the merged code names them (the DispatchAdapter web bridge uses them; masked arguments take their defaults), declared only so that the merged code compiles.
package text;

public final class StringSearch {
    public static int indexOf(CharSequence text, String string, int startIndex, int mask) {
        return text.toString().indexOf(string, (mask & 2) != 0 ? 0 : startIndex);
    }

    public static int lastIndexOf(int startIndex, int mask, CharSequence text, String string) {
        return text.toString().lastIndexOf(string, (mask & 2) != 0 ? text.length() - 1 : startIndex);
    }
}
