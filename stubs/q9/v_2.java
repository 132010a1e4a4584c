// Stand-in for kotlin-reflect's KotlinType, declared only so that the merged code compiles.
package q9;

public class v_2 {
}
