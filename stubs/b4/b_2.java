// Stand-in for SoLoader's observer.ObserverHolder (a = sObservers), declared only so that the merged code compiles.
package b4;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {
    public static final AtomicReference<a_2[]> a = new AtomicReference<>();
}
