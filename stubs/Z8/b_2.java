// Stand-in for kotlin-reflect's ClassId (kotlin.reflect.jvm.internal.impl.name), declared only so that the merged code compiles.
package Z8;

public class b_2 {
}
