// Stand-in for kotlin-stdlib's emptyMap() (kotlin.collections), declared only so that the merged code compiles.
package common

object EmptyArguments : Map<String, Any?> by emptyMap()
