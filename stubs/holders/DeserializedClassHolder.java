// Stand-in for DeserializedClassDescriptor.EnumEntryClassDescriptors (kotlin-reflect), declared only so that the merged code compiles.
package holders;

public class DeserializedClassHolder {
    public Object deserializedClass;
}
