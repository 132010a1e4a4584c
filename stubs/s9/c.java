// Stand-in for kotlin-reflect's ErrorFunctionDescriptor, declared only so that the merged code compiles.
package s9;

public class c implements w8.t_2 {
}
