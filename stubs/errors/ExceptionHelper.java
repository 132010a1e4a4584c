// Stand-in for the throw R8 left where an element of an impossible type is met.
package errors;

import java.util.Iterator;

public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    public static RuntimeException unexpectedElement(Iterator<?> iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
