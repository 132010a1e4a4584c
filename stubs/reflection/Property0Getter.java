// Stand-in for kotlin-reflect's KProperty0Impl.Getter (kotlin.reflect.jvm.internal), declared only so that the merged code compiles.
package reflection;

public class Property0Getter {
    public Property0Getter(Property0Impl property) {}
}
