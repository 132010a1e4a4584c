// Stand-in for play-services-auth's signin Storage (com.google.android.gms.auth.api.signin.internal), declared only so that the merged code compiles.
package app.bridge2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public class FontCallback {
    public ReentrantLock a;
    public SharedPreferences b;

    public static FontCallback a(Context context) { return new FontCallback(); }

    public static String f(String prefix, String key) { return prefix + ":" + key; }

    public void b() {}

    public String d(String key) { return null; }
}
