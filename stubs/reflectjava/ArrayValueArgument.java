// Stand-in for kotlin-reflect's ReflectJavaArrayAnnotationArgument (kotlin.reflect.jvm.internal.structure), declared only so that the merged code compiles.
package reflectjava;

import java.util.List;

public class ArrayValueArgument {
    public List<?> elements;
}
