// Stand-in for kotlin-reflect's KProperty1Impl.Getter (kotlin.reflect.jvm.internal), declared only so that the merged code compiles.
package reflection;

public class Property1Getter {
    public Property1Getter(Property1Impl property) {}
}
