/*
 * Gives index-based read and write access to the four fields of DownloadOptionsLegacy. It
 * publishes a ClassDescriptor listing each field's name, type and index. The companion builds that
 * descriptor once, and every PropertyDescriptor in it points back to one shared accessor instance.
 * A caller finds a property by name in the descriptor, then passes its index to setProperty or
 * getProperty, which switch on that index.
 */
package app.filesystem.options

import binding.FieldBinding
import common.EmptyArguments
import common.TypeArguments
import descriptor.ClassDescriptor
import descriptor.Descriptor
import descriptor.PropertyDescriptor
import descriptor.Types
import expo.modules.filesystem.legacy.DownloadOptionsLegacy
import expo.modules.filesystem.legacy.SessionType
import extra.ExtraInfo
import markers.ClassMarker
import members.MemberRef

/** Property accessor and descriptor for [DownloadOptionsLegacy]. */
class DownloadOptionsDescriptor : Descriptor {
    /** Property indices: 0 `md5`, 1 `cache`, 2 `headers`, 3 `sessionType`. */
    override fun setProperty(instance: Any, index: Int, value: Any?) {
        when (index) {
            // md5 takes a non-null Boolean, so a null value throws here, while cache on the next
            // branch accepts null.
            0 -> (instance as DownloadOptionsLegacy).md5 = value as Boolean
            // The headers cast checks only that the value is a Map, since generic types are
            // erased, so a map with non-String entries is stored without error and fails only when
            // read.
            1 -> (instance as DownloadOptionsLegacy).cache = value as Boolean?
            @Suppress("UNCHECKED_CAST")
            2 -> (instance as DownloadOptionsLegacy).headers = value as Map<String, String>?
            3 -> (instance as DownloadOptionsLegacy).sessionType = value as SessionType
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Returns the raw field, so cache and headers may come back null; indices outside 0..3 throw.
     */
    override fun getProperty(index: Int, instance: Any?): Any? = when (index) {
        0 -> (instance as DownloadOptionsLegacy).md5
        1 -> (instance as DownloadOptionsLegacy).cache
        2 -> (instance as DownloadOptionsLegacy).headers
        3 -> (instance as DownloadOptionsLegacy).sessionType
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    companion object {
        @JvmField
        val descriptor: ClassDescriptor

        init {
            val self = DownloadOptionsDescriptor()
            // Each PropertyDescriptor's index must match its branch in the when blocks above:
            // "cache" carries 1, so a write routed through it becomes setProperty(instance, 1,
            // value) and lands on the cache branch. Headers is declared as a nullable Map<String,
            // String>, and sessionType as a non-null SessionType.
            descriptor = ClassDescriptor(
                DownloadOptionsLegacy::class.java,
                arrayOf(FieldBinding(ClassMarker::class.java, 18, EmptyArguments)),
                arrayOf(
                    PropertyDescriptor(
                        "md5",
                        arrayOf(FieldBinding(MemberRef::class.java, 18, EmptyArguments)),
                        Types.boolean,
                        0,
                        self,
                    ),
                    PropertyDescriptor(
                        "cache",
                        arrayOf(FieldBinding(MemberRef::class.java, 18, EmptyArguments)),
                        Types.nullableBoolean,
                        1,
                        self,
                    ),
                    PropertyDescriptor(
                        "headers",
                        arrayOf(FieldBinding(MemberRef::class.java, 18, EmptyArguments)),
                        Types.parameterized(
                            Map::class.java,
                            true,
                            TypeArguments.of(arrayOf(Types.string, Types.string)),
                        ),
                        2,
                        self,
                    ),
                    PropertyDescriptor(
                        "sessionType",
                        arrayOf(FieldBinding(MemberRef::class.java, 18, EmptyArguments)),
                        Types.classType(SessionType::class.java, false, null),
                        3,
                        self,
                    ),
                ),
                arrayOf(
                    ExtraInfo(), ExtraInfo(), ExtraInfo(), ExtraInfo(),
                    ExtraInfo(), ExtraInfo(), ExtraInfo(), ExtraInfo(),
                ),
            )
        }
    }
}
