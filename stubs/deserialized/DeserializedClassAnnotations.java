// Stand-in for kotlin-reflect's DeserializedClassDescriptor annotations holder (kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors), declared only so that the merged code compiles.
package deserialized;

public class DeserializedClassAnnotations {
    public DeserializedClass.Context context;
    public Object classProto;
}
