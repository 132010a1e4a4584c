// Stand-in for SoLoader's observer.Observer, declared only so that the merged code compiles.
package b4;

public interface a_2 {
}
