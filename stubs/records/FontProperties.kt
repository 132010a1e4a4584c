// Stand-in for Pika's PTypeDescriptorRegistry (io.github.expo.pika), declared only so that the merged code compiles.
package records

object FontProperties {
    val BOOLEAN_TYPE: Any = Boolean::class.java
    val STRING_TYPE: Any = String::class.java
    val NULLABLE_STRING_TYPE: Any = String::class.java
    val NULLABLE_LONG_TYPE: Any = Long::class.java
    val NULLABLE_BOOLEAN_TYPE: Any = Boolean::class.java
    val INT_TYPE: Any = Int::class.java
    val LONG_TYPE: Any = Long::class.java

    fun genericType(jClass: Class<*>, isNullable: Boolean, arguments: List<Any>): Any = jClass

    fun enumType(jClass: Class<*>, isNullable: Boolean, introspection: Any?): Any = jClass
}
