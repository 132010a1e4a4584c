// Stand-in for androidx.emoji2's EmojiCompat.MetadataRepoLoaderCallback, declared only so that the merged code compiles.
package app.loader;

import C0.I_2;

public abstract class LoaderCallback {
    public abstract void onLoaded(I_2 metadataRepo);

    public abstract void onFailed(Throwable throwable);
}
