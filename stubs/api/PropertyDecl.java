// Stand-in for kotlin-reflect's PropertyDescriptor (kotlin.reflect.jvm.internal.impl.descriptors), declared only so that the merged code compiles.
package api;

public interface PropertyDecl {
}
