// Stand-in for Fresco's ImageCacheStatsTracker (no-op), declared only so that the merged code compiles.
package app.bridge;

public class p_2 {
}
