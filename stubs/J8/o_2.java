// Stand-in for kotlin-reflect's DescriptorVisibility, declared only so that the merged code compiles.
package J8;

public class o_2 {
}
