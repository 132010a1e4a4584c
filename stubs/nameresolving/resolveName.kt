// Stand-in for kotlin-reflect's NameResolverUtil getName(index) (kotlin.reflect.jvm.internal.impl.serialization.deserialization), declared only so that the merged code compiles.
package nameresolving

import names.Name
import protobuf.NameResolver

fun resolveName(nameResolver: NameResolver, index: Int): Name = throw UnsupportedOperationException()
