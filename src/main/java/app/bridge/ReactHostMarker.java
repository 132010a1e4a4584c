/*
 * Declares no members of its own beyond those inherited from CacheMarker.
 */
package app.bridge;

public interface ReactHostMarker extends CacheMarker {}
