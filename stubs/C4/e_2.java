// Stand-in for Play services' identity-credentials client, declared only so that the merged code compiles.
package C4;

public class e_2 {
    public Object q() { return null; }
}
