// Stand-in for kotlin-reflect's computeAnnotations (kotlin.reflect.jvm.internal, util.kt), declared only so that the merged code compiles.
package reflection

fun computeAnnotations(annotated: Any?): List<Annotation> = emptyList()
