// Stand-in for string-concatenation helpers of the merged code (plain +), declared only so that the merged code compiles.
package strings;

public final class StringConcat {
    public static String concat(String first, String second) { return first + second; }

    public static String concat3(String first, String second, String third) { return first + second + third; }
}
