// Stand-in for kotlin-reflect's KTypeImpl (kotlin.reflect.jvm.internal), declared only so that the merged code compiles.
package reflection;

public class TypeImpl {
    public TypeImpl(Object type, Object computeJavaType) {}
}
