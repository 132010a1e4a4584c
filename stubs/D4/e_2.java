// Stand-in for play-services-auth's auth-api client, declared only so that the merged code compiles.
package D4;

public class e_2 {
    public Object q() { return null; }
}
