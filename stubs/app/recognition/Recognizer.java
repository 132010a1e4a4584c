// Stand-in for an unidentified library recognizer, declared only so that the merged code compiles.
package app.recognition;

public class Recognizer {
    public boolean active;

    public void stop() {
    }
}
