// Stand-in for Pika's PFunction (io.github.expo.pika), declared only so that the merged code compiles.
package extras;

public class Extra {
}
