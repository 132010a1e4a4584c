// Stand-in for kotlin-reflect's GivenFunctionsMemberScope (kotlin.reflect.jvm.internal.impl.resolve.scopes), declared only so that the merged code compiles.
package scopes;

import descriptors.FunctionDescriptor;
import java.util.List;
import types.AbstractTypeConstructor;

public class GivenFunctionsScope {
    public ContainingClass containingClass;

    public List<FunctionDescriptor> computeDeclaredFunctions() { return null; }

    public static class ContainingClass {
        public AbstractTypeConstructor typeConstructor;
    }
}
