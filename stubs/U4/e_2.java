// Stand-in for Material's NavigationBarView (j = selected listener), declared only so that the merged code compiles.
package U4;

public class e_2 {
    public f5.o_2 j;
}
