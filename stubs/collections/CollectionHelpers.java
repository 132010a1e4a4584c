// Stand-in for kotlin stdlib CollectionsKt.joinToString$default / joinTo$default as the merged code names them, declared only so that the merged code compiles.
package collections;

import kotlin.jvm.functions.Function1;

public final class CollectionHelpers {
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return null;
    }

    public static Appendable joinTo(Iterable items, Appendable buffer, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return buffer;
    }
}
