// Stand-in for kotlin's Lazy, declared only so that the merged code compiles.
package R7;

public interface i_2 {
    Object getValue();
}
