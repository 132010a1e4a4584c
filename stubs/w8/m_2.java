// Stand-in for kotlin-reflect's DeclarationDescriptorVisitor, declared only so that the merged code compiles.
package w8;

/**
 * Results and data are plain Object here, unlike the real visitor's type parameters.
 */
public interface m_2 {
    Object A(z8.y_2 descriptor, Object data);

    Object D(z8.L_2 descriptor, Object data);

    Object E(z8.g descriptor, Object data);

    Object K(z8.J_2 descriptor, Object data);

    Object N(z8.j_2 descriptor, Object data);

    Object d(z8.k_2 descriptor, Object data);

    Object e(z8.K_2 descriptor, Object data);

    Object h(Object data, z8.B_2 descriptor);

    Object i(z8.w_2 descriptor, Object data);

    Object o(z8.T_2 descriptor, Object data);

    Object q(z8.D_2 descriptor, Object data);

    Object s(z8.A_2 descriptor, Object data);

    Object z(t_2 descriptor, Object data);
}
