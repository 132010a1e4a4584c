// Stand-in for kotlin-reflect's ClassConstructorDescriptorImpl (kotlin.reflect.jvm.internal.impl.descriptors.impl), declared only so that the merged code compiles.
package descriptors;

import api.ClassDecl;
import java.util.List;

public class ConstructorImpl extends FunctionImpl {
    public boolean isPrimary;

    public ClassImpl getConstructedClass() { return null; }

    public ClassDecl getContainingDeclaration() { return null; }

    public List getTypeParameters() { return null; }

    public boolean hasSynthesizedParameterNames() { return false; }
}
