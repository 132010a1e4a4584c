// Stand-in for an outlined StringBuilder append helper, declared only so that the merged code compiles.
package k;

public class b1_2 {
    public static String f(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
