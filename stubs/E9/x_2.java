// Stand-in for kotlin-reflect's KotlinReflectionInternalError (as merged, ctor (message, kind)), declared only so that the merged code compiles.
package E9;

public class x_2 extends Error {
    public x_2(String message, int kind) {
        super(message);
    }
}
