// Stand-in for kotlin-reflect's ArrayList.compact() collection utility (kotlin.reflect.jvm.internal.impl.utils), declared only so that the merged code compiles.
package util

fun <T> compact(list: ArrayList<T>): List<T> = list
