// Stand-in for a kotlin-reflect function-like descriptor (constructor / property accessor), declared only so that the merged code compiles.
package z8;

public interface K_2 extends w8.t_2 {
}
