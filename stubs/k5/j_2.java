// Stand-in for Material's RelativeCornerSize, declared only so that the merged code compiles.
package k5;

public class j_2 implements d_2 {
}
