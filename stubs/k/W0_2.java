// Stand-in for an unidentified library interface merged into DelegatingHandler, declared only so that the merged code compiles.
package k;

public interface W0_2 {
}
