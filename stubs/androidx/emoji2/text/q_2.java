// Stand-in for androidx.emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader under R8's name, declared only so that the merged code compiles.
package androidx.emoji2.text;

import android.content.Context;

import app.emoji.ExtraInfo;
import app.fonts.FontFetchResult;
import app.loader.LoaderCallback;

public class q_2 {
    public Context a;
    public ExtraInfo c;
    public final Object d = new Object();
    public LoaderCallback h;

    public FontFetchResult c() {
        return null;
    }

    public void b() {
    }
}
