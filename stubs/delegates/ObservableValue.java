// Stand-in for kotlin.properties.ObservableProperty as merged into the renderer options, declared only so that the merged code compiles.
package delegates;

public class ObservableValue<T> {
    public T value;
}
