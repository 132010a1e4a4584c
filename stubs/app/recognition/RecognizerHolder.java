// Stand-in for an unidentified library recognizer owner, declared only so that the merged code compiles.
package app.recognition;

public class RecognizerHolder {
    public Recognizer recognizer;
}
