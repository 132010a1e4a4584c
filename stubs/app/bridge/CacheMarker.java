// Stand-in for an unidentified empty marker interface, declared only so that the merged code compiles.
package app.bridge;

public interface CacheMarker {
}
