// Stand-in for an unidentified wrapper of a value source, declared only so that the merged code compiles.
package app.events;

public class ValueWrapper {
    public ValueWrapper(ValueSource source) {
    }
}
