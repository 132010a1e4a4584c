// Stand-in for kotlin-reflect's PackageFragmentDescriptor (kotlin.reflect.jvm.internal.impl.descriptors), declared only so that the merged code compiles.
package descriptors;

import names.QualifiedName;

public class PackageFragmentImpl {
    public QualifiedName fqName;

    public Object getContainer() { return null; }
}
