// Stand-in for Material's CornerSize, declared only so that the merged code compiles.
package k5;

public interface d_2 {
}
