// Stand-in for kotlin-reflect's BuiltInAnnotationDescriptor (kotlin.reflect.jvm.internal.impl.descriptors.annotations), declared only so that the merged code compiles.
package annotations;

public class BuiltInAnnotation {
    public BuiltIns builtIns;
    public Object fqName;

    public static class BuiltIns {
        public BuiltInClass getBuiltInClassByFqName(Object fqName) { return null; }
    }

    public static class BuiltInClass {
        public Object defaultType;
    }
}
