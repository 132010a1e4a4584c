// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor, declared only so that the merged code compiles.
package S8;

public interface l_2 {
    l_2 v(Z8.b_2 classId, Z8.e_2 name);

    m_2 l(Z8.e_2 name);

    void r(Z8.e_2 name, Z8.b_2 enumClassId, Z8.e_2 enumEntryName);

    void m(Z8.e_2 name, e9.f value);

    void t(Z8.e_2 name, Object value);

    void k();
}
