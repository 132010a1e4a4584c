// Stand-in for kotlin-reflect's ClassLiteralValue (kotlin.reflect.jvm.internal.impl.resolve.constants), declared only so that the merged code compiles.
package constants;

public class ClassLiteral {
}
