// Stand-in for OkHttp's Headers (okhttp3), declared only so that the merged code compiles.
package K9;

public class s_2 {
    public s_2(String[] namesAndValues) {}
}
