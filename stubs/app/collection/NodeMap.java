// Stand-in for androidx.collection's SparseArrayCompat, declared only so that the merged code compiles.
package app.collection;

public class NodeMap {
    public int size;
    public Object[] values;
    public boolean dirty;

    public NodeMap(int capacity) {
        values = new Object[capacity];
    }

    public void put(int key, Object value) {
    }
}
