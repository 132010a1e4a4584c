// Stand-in for kotlin.jvm.functions.Function0, declared only so that the merged code compiles.
package app.functions;

public interface Initializer<R> {
    R invoke();
}
