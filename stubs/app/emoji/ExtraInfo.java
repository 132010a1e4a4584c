// Stand-in for androidx.emoji2's FontRequestEmojiCompatConfig.FontProviderHelper, declared only so that the merged code compiles.
package app.emoji;

public class ExtraInfo {
}
