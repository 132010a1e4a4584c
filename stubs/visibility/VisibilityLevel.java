// Stand-in for kotlin-reflect's DescriptorVisibility (kotlin.reflect.jvm.internal.impl.descriptors), declared only so that the merged code compiles.
package visibility;

public class VisibilityLevel {
}
