// Stand-in for kotlin.jvm.functions.Function0 under its merged name, declared only so that the merged code compiles.
package functions;

public interface Initializer<R> extends kotlin.jvm.functions.Function0<R> {
}
