// Stand-in for kotlin-reflect's FunctionDescriptor.CopyBuilder, declared only so that the merged code compiles.
package w8;

import java.util.List;

public interface s_2 {
    s_2 C(Z8.e_2 name);

    s_2 G(x8.h_2 additionalAnnotations);

    s_2 H();

    s_2 I();

    s_2 L(q9.v_2 type);

    s_2 M();

    s_2 a();

    s_2 f(k_2 owner);

    s_2 g(List parameters);

    s_2 j(J8.o_2 visibility);

    s_2 k();

    s_2 l(x_2 source);

    s_2 m();

    s_2 r(int kind);

    s_2 v();

    s_2 w(z8.w_2 receiver);

    t_2 build();
}
