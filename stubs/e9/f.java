// Stand-in for kotlin-reflect's ClassLiteralValue, declared only so that the merged code compiles.
package e9;

public class f {
}
