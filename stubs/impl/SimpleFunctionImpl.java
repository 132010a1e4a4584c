// Stand-in for kotlin-reflect's SimpleFunctionDescriptorImpl (kotlin.reflect.jvm.internal.impl.descriptors.impl), declared only so that the merged code compiles.
package impl;

public class SimpleFunctionImpl {
}
