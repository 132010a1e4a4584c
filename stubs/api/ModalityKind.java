// Stand-in for kotlin-reflect's Modality (kotlin.reflect.jvm.internal.impl.descriptors), declared only so that the merged code compiles.
package api;

public enum ModalityKind {
    FINAL, SEALED, ABSTRACT
}
