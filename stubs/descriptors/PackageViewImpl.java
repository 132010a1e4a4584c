// Stand-in for kotlin-reflect's PackageViewDescriptor (kotlin.reflect.jvm.internal.impl.descriptors), declared only so that the merged code compiles.
package descriptors;

import names.QualifiedName;

public class PackageViewImpl {
    public QualifiedName fqName;
    public Object module;
}
