// Stand-in for kotlin-reflect's FunctionDescriptor (kotlin.reflect.jvm.internal.impl.descriptors), declared only so that the merged code compiles.
package descriptors;

public interface FunctionDescriptor extends CallableMemberDescriptor {
}
