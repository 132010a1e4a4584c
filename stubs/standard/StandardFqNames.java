// Stand-in for kotlin-reflect's StandardNames.FqNames (kotlin.reflect.jvm.internal.impl.builtins), declared only so that the merged code compiles.
package standard;

import names.Name;

public class StandardFqNames {
    public static FqName annotationRetention;
    public static FqName extensionFunctionType;
    public static FqName contextFunctionTypeParams;

    public static class FqName {
        public FqNameUnsafe unsafe;

        public FqName parent() { return null; }
    }

    public static class FqNameUnsafe {
        public Name shortName() { return null; }
    }
}
