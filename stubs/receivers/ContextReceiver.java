// Stand-in for kotlin-reflect's ContextClassReceiver (kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers), declared only so that the merged code compiles.
package receivers;

public class ContextReceiver {
    public Object customLabelName;

    public ContextReceiver(Object classDescriptor, Object receiverType, Object customLabelName) {}
}
