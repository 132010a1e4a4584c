// Stand-in for a second name of kotlin-reflect's DeclarationDescriptorVisitor (kotlin.reflect.jvm.internal.impl.descriptors), declared only so that the merged code compiles.
package api;

public interface ElementVisitor {
}
