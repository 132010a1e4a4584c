// Stand-in for expo-secure-store's fallback store (probably HybridAESEncryptor), declared only so that the merged code compiles.
package storage;

import android.content.Context;

public class FallbackStore {
    public FallbackStore(Context context, Object options) {}
}
