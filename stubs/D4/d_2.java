// Stand-in for play-services-auth's SignInClientImpl, declared only so that the merged code compiles.
package D4;

public class d_2 {
    public String k;
}
