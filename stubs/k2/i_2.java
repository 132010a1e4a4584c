// Stand-in for Fresco's EncodedImage (com.facebook.imagepipeline.image), declared only so that the merged code compiles.
package k2;

public class i_2 {
    public Object g;
    public Object o;

    public i_2(p1.b_2 bytes) {}

    public void J() {}

    public void B() {}

    public void close() {}
}
