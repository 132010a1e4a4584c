// Stand-in for kotlin-reflect's metadata NameResolver (kotlin.reflect.jvm.internal.impl.metadata.deserialization), declared only so that the merged code compiles.
package protobuf;

public interface NameResolver {
}
