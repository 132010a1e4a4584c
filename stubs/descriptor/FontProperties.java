// Stand-in for Pika's PTypeDescriptorRegistry constants (io.github.expo.pika), declared only so that the merged code compiles.
package descriptor;

public class FontProperties {
    public static final Object fontFamily = String.class;
    public static final Object size = Float.class;
    public static final Object lineHeight = Float.class;
    public static final Object color = Integer.class;
    public static final Object NULLABLE_STRING = String.class;
    public static final Object STRING = String.class;
    public static final Object BOOLEAN = Boolean.class;
    public static final Object DOUBLE = Double.class;
}
