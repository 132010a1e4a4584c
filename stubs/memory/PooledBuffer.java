// Stand-in for Fresco's PooledByteBuffer (com.facebook.common.memory), declared only so that the merged code compiles.
package memory;

import java.nio.ByteBuffer;

public interface PooledBuffer {
    ByteBuffer getByteBuffer();

    long getNativePtr();

    int size();
}
