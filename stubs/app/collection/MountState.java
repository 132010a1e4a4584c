// Stand-in for androidx.collection's MutableIntObjectMap, declared only so that the merged code compiles.
package app.collection;

public class MountState {
    public int size;
    public int capacity;
    public int growthLimit;
    public int[] keys;
    public Object[] values;
    public long[] metadata;
}
