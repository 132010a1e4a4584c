// Stand-in for kotlin-reflect's ReadKotlinClassHeaderAnnotationVisitor, declared only so that the merged code compiles.
package T8;

public class d_2 {
    public a_2 l;
    public int[] f;
    public String g;
    public int h;
}
