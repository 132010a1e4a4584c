// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual as the merged code names it, declared only so that the merged code compiles.
package checks;

public final class Checks {
    public static boolean areEqual(Object first, Object second) { return java.util.Objects.equals(first, second); }
}
