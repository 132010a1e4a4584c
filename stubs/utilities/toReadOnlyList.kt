// Stand-in for kotlin-reflect's toReadOnlyList collection utility (kotlin.reflect.jvm.internal.impl.utils), declared only so that the merged code compiles.
package utilities

fun <T> toReadOnlyList(list: List<T>): List<T> = list
