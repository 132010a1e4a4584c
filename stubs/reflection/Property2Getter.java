// Stand-in for kotlin-reflect's KProperty2Impl.Getter (kotlin.reflect.jvm.internal), declared only so that the merged code compiles.
package reflection;

public class Property2Getter {
    public Property2Getter(Property2Impl property) {}
}
