// Stand-in for Play services' IIdentityCredentialService proxy, declared only so that the merged code compiles.
package C4;

public class d_2 extends b_2 {
}
