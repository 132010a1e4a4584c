// Stand-in for kotlin-reflect's KProperty2Impl (kotlin.reflect.jvm.internal), declared only so that the merged code compiles.
package reflection;

public class Property2Impl {
}
