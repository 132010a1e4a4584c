// Stand-in for Play services Block Store's internal parcel codec, declared only so that the merged code compiles.
package E4;

public final class b_2 {
    public static int a;
}
