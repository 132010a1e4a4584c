// Stand-in for kotlin-reflect's Annotations, declared only so that the merged code compiles.
package x8;

public interface h_2 {
}
