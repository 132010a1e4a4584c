// Stand-in for kotlin-reflect's DescriptorFactory (kotlin.reflect.jvm.internal.impl.resolve), declared only so that the merged code compiles.
package overriding;

public class DescriptorFactory {
    public static Object createExtensionReceiver(Object owner, Object receiverParameterType, Object annotations) { return null; }
}
