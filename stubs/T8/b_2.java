// Stand-in for kotlin-reflect's ReadKotlinClassHeaderAnnotationVisitor string-array collector, declared only so that the merged code compiles.
package T8;

public class b_2 implements S8.m_2 {
    public b_2(S8.l_2 visitor, int index) {}
}
