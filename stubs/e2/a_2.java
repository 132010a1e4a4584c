// Stand-in for Fresco's BytesRange (c = the lazy Content-Range header pattern), declared only so that the merged code compiles.
package e2;

public class a_2 {
    public static kotlin.Lazy c;

    public a_2(int from, int to) {}
}
