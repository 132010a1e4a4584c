// Stand-in for androidx.collection's ScatterMap EmptyGroup, declared only so that the merged code compiles.
package app.collection;

public final class MapMetadata {
    public static final long[] EMPTY = new long[0];

    private MapMetadata() {
    }
}
