// Stand-in for kotlin-reflect's ClassDescriptor seen as a containing declaration (kotlin.reflect.jvm.internal.impl.descriptors), declared only so that the merged code compiles.
package api;

import descriptors.ConstructorImpl;

public interface ClassDecl {
    ConstructorImpl getPrimaryConstructor();
}
