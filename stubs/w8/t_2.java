// Stand-in for kotlin-reflect's FunctionDescriptor, declared only so that the merged code compiles.
package w8;

public interface t_2 {
}
