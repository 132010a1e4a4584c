// Stand-in for kotlin-stdlib's private GeneratorSequence (kotlin.sequences), declared only so that the merged code compiles.
package app.sequence;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class GeneratorHolder<T> {
    public Function0<T> initializer;
    public Function1<T, T> nextFunction;
}
