// Stand-in for kotlin-reflect's TypeAliasDescriptor (kotlin.reflect.jvm.internal.impl.descriptors), declared only so that the merged code compiles.
package api;

public interface TypeAliasClass {
}
