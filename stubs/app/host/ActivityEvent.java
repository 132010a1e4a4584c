// Stand-in for an unidentified activity event value, declared only so that the merged code compiles.
package app.host;

public class ActivityEvent {
}
