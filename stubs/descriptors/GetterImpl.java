// Stand-in for kotlin-reflect's PropertyGetterDescriptor (kotlin.reflect.jvm.internal.impl.descriptors), declared only so that the merged code compiles.
package descriptors;

public interface GetterImpl extends AccessorImpl {
}
