// Stand-in for an unidentified Expo singleton holder, declared only so that the merged code compiles.
package core;

public final class ExpoCore {
    public static Object shared;
}
