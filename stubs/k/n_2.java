// Stand-in for an unidentified appcompat widget interface, declared only so that the merged code compiles.
package k;

public interface n_2 {
}
