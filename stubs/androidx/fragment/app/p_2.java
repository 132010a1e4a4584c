// Stand-in for androidx.fragment's DefaultSpecialEffectsController.TransitionInfo under R8's name, declared only so that the merged code compiles.
package androidx.fragment.app;

public class p_2 {
    public m0_2 f_2;
}
