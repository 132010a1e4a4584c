// Stand-in for Play services' call options metadata, declared only so that the merged code compiles.
package p4;

public class h_2 {
    public h_2(int a, int b, int c, boolean d) {}
}
