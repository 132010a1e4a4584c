// Stand-in for androidx.emoji2's MetadataListReader, declared only so that the merged code compiles.
package app.metadata;

import androidx.emoji2.text.flatbuffer.MetadataList;

import java.nio.MappedByteBuffer;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static MetadataList parseMetadata(MappedByteBuffer buffer) {
        throw new UnsupportedOperationException();
    }
}
