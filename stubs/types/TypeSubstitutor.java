// Stand-in for kotlin-reflect's TypeSubstitutor (kotlin.reflect.jvm.internal.impl.types), declared only so that the merged code compiles.
package types;

public class TypeSubstitutor {
    public static TypeSubstitutor create(Object type) { return null; }

    public Object substitute(Object type, Variance howThisTypeIsUsed) { return null; }
}
