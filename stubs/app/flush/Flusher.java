// Stand-in for an unidentified library class with a flush runnable, declared only so that the merged code compiles.
package app.flush;

public class Flusher {
    public void flush() {
    }
}
