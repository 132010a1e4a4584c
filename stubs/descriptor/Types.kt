// Stand-in for Pika's PTypeDescriptorRegistry (io.github.expo.pika), declared only so that the merged code compiles.
package descriptor

object Types {
    val boolean: Any = Boolean::class.java
    val nullableBoolean: Any = Boolean::class.java
    val string: Any = String::class.java

    fun parameterized(jClass: Class<*>, isNullable: Boolean, arguments: List<Any>): Any = jClass

    fun classType(jClass: Class<*>, isNullable: Boolean, introspection: Any?): Any = jClass
}
