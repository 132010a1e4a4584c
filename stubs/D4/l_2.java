// Stand-in for Play services' ISignInService proxy, declared only so that the merged code compiles.
package D4;

public class l_2 extends a_2 {
}
