// Stand-in for kotlin-reflect's DeclarationDescriptor (kotlin.reflect.jvm.internal.impl.descriptors), declared only so that the merged code compiles.
package api;

import names.SimpleName;

public interface NamedDecl {
    SimpleName getName();
}
