// Stand-in for Fresco's counting memory cache, declared only so that the merged code compiles.
package d2;

public class l_2 {
}
