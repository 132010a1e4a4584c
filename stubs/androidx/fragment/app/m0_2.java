// Stand-in for androidx.fragment's SpecialEffectsController.Operation under R8's name, declared only so that the merged code compiles.
package androidx.fragment.app;

public class m0_2 {
    public Object a;
    public C_2 c;

    public void c(o_2 effect) {
    }
}
