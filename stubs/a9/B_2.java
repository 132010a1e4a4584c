// Stand-in for kotlin-reflect's shaded protobuf RopeByteString, declared only so that the merged code compiles.
package a9;

public class B_2 extends e_2 {
    public static int[] m;
    public int g;
    public e_2 h;
    public e_2 i;

    public B_2(e_2 left, e_2 right) {}
}
