// Stand-in for an unidentified class of Fresco's com.facebook.cache.common, declared only so that the merged code compiles.
package g1;

public class c {
}
