// Stand-in for androidx.emoji2's MetadataRepo under R8's name, declared only so that the merged code compiles.
package C0;

import android.graphics.Typeface;

import androidx.emoji2.text.flatbuffer.MetadataList;

public class I_2 {
    public I_2(Typeface typeface, MetadataList metadataList) {
    }
}
