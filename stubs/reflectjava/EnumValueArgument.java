// Stand-in for kotlin-reflect's ReflectJavaEnumValueAnnotationArgument (kotlin.reflect.jvm.internal.structure), declared only so that the merged code compiles.
package reflectjava;

public class EnumValueArgument {
    public Enum<?> value;
}
