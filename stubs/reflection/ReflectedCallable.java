// Stand-in for kotlin-reflect's KCallableImpl (kotlin.reflect.jvm.internal), declared only so that the merged code compiles.
package reflection;

public class ReflectedCallable {
    public Object descriptor;
}
