// Stand-in for an unidentified library holder of a shared default value, declared only so that the merged code compiles.
package defaults;

public final class Defaults {
    public static Object EMPTY;
}
