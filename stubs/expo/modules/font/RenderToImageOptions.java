// Stand-in for expo-font's RenderToImageOptions record (expo.modules.font), declared only so that the merged code compiles.
package expo.modules.font;

public class RenderToImageOptions {
    public String fontFamily;
    public float size;
    public Float lineHeight;
    public int color;
}
