// Stand-in for kotlin.Unit as the merged code names it, declared only so that the merged code compiles.
package results;

public final class Done {
    public static final Done INSTANCE = new Done();
}
