// Stand-in for Material's NavigationBarView.OnItemSelectedListener, declared only so that the merged code compiles.
package f5;

public interface o_2 {
}
