// Stand-in for Fresco's DefaultImageFormats (com.facebook.imageformat), declared only so that the merged code compiles.
package W1;

public class b_2 {
    public static Object a;
}
