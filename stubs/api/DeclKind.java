// Stand-in for kotlin-reflect's ClassKind (kotlin.reflect.jvm.internal.impl.descriptors), declared only so that the merged code compiles.
package api;

public enum DeclKind {
    CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT;

    public boolean isSingleton() { return false; }
}
