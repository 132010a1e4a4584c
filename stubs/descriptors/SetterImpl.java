// Stand-in for kotlin-reflect's PropertySetterDescriptor (kotlin.reflect.jvm.internal.impl.descriptors), declared only so that the merged code compiles.
package descriptors;

public interface SetterImpl extends AccessorImpl {
}
