// Stand-in for Fresco's CloseableReference (com.facebook.common.references), declared only so that the merged code compiles.
package refs;

public class SharedRef {
    public static SharedRef cloneOrNull(SharedRef ref) { return null; }

    public static void closeSafely(SharedRef ref) {}

    public Object get() { return null; }

    public void close() {}
}
