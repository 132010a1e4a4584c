// Stand-in for androidx.fragment's DefaultSpecialEffectsController.TransitionEffect under R8's name, declared only so that the merged code compiles.
package androidx.fragment.app;

import java.util.ArrayList;

public class o_2 {
    public ArrayList c;
}
