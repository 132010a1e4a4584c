// Stand-in for kotlin-reflect's ClassId (kotlin.reflect.jvm.internal.impl.name), declared only so that the merged code compiles.
package names;

public class ClassId {
    public boolean isNestedClass;
    public Name shortClassName;

    public ClassId(Object packageFqName, Name relativeName) {}
}
