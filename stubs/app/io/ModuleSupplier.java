// Stand-in for androidx.core's TypefaceCompatUtil.mmap, declared only so that the merged code compiles.
package app.io;

import android.content.Context;
import android.net.Uri;

import java.nio.MappedByteBuffer;

public final class ModuleSupplier {
    private ModuleSupplier() {
    }

    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        return null;
    }
}
