// Stand-in for Fresco's memory chunk pool, declared only so that the merged code compiles.
package m2;

public class q_2 {
    public int[] o;
}
