// Stand-in for kotlin's Unit, declared only so that the merged code compiles.
package R7;

public final class q_2 {
}
