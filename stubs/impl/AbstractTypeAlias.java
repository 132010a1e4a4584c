// Stand-in for kotlin-reflect's AbstractTypeAliasDescriptor (kotlin.reflect.jvm.internal.impl.descriptors.impl), declared only so that the merged code compiles.
package impl;

import java.util.List;

public class AbstractTypeAlias {
    public Object storageManager;
    public Object source;
    public List<Object> declaredTypeParameters;
    public Object visibility;
}
