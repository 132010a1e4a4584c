// Stand-in for Fresco's MemoryPooledByteBufferOutputStream (com.facebook.imagepipeline.memory), declared only so that the merged code compiles.
package m2;

public class s_2 {
    public s_2(q_2 pool, int initialCapacity) {}

    public Object g() { return null; }

    public void close() {}
}
