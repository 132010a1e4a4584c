// Stand-in for kotlin's Unit (kotlin.Unit), declared only so that the merged code compiles.
package common;

public final class UnitHolder {
    public static final UnitHolder INSTANCE = new UnitHolder();
}
