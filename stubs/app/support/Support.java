// Stand-in for R8's throw-on-impossible-element helper and Expo's trace(), declared only so that the merged code compiles.
package app.support;

import android.os.Trace;

import java.util.Iterator;

public final class Support {
    public static Throwable failOnElement(Iterator<?> iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }

    public static void beginSection(String prefix, String name) {
        Trace.beginSection(prefix + name);
    }
}
