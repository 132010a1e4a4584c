// Stand-in for an unidentified value source, declared only so that the merged code compiles.
package app.events;

public class ValueSource {
}
