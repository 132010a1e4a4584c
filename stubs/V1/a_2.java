// Stand-in for an unidentified React Native / Hermes helper (a() = HermesExecutor's config), declared only so that the merged code compiles.
package V1;

public final class a_2 {
    public static Object a() { return null; }
}
