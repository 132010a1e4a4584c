// Stand-in for expo-secure-store's encryptor built from a context and a coroutine scope, declared only so that the merged code compiles.
package encryption;

import android.content.Context;

public class ContextEncryptor {
    public ContextEncryptor(Context context, Object scope) {}
}
