// Stand-in for kotlin.reflect.KProperty as the merged code names it, declared only so that the merged code compiles.
package util;

public interface PropertyRef {
}
