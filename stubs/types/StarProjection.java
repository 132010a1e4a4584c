// Stand-in for kotlin-reflect's StarProjectionImpl (kotlin.reflect.jvm.internal.impl.types), declared only so that the merged code compiles.
package types;

public class StarProjection {
    public Object typeParameter;
}
