// Stand-in for kotlin-stdlib's Intrinsics (kotlin.jvm.internal), arguments (name, value) reversed; declared only so that the merged code compiles.
package checks;

public class NullChecks {
    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
