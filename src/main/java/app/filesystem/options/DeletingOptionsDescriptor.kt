/*
 * Lets generic code read and write the one `idempotent` flag of a DeletingOptions object by
 * numeric index. It also publishes a ClassDescriptor that ties index 0 to that name and a boolean
 * type. The companion builds the descriptor once, handing a fresh accessor to the
 * PropertyDescriptor, so calls made through it land in setProperty/getProperty below.
 */
package app.filesystem.options

import binding.FieldBinding
import common.EmptyArguments
import descriptor.ClassDescriptor
import descriptor.Descriptor
import descriptor.PropertyDescriptor
import descriptor.Types
import expo.modules.filesystem.legacy.DeletingOptions
import extra.ExtraInfo
import markers.ClassMarker
import members.MemberRef

/** Property accessor and descriptor for [DeletingOptions]. */
class DeletingOptionsDescriptor : Descriptor {
    /** Property index 0 — `idempotent`. */
    override fun setProperty(instance: Any, index: Int, value: Any?) {
        when (index) {
            // The cast to non-null Boolean throws on a null or non-Boolean value, and any index
            // but 0 throws IndexOutOfBoundsException.
            0 -> (instance as DeletingOptions).idempotent = value as Boolean
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Arguments come index first, the reverse of setProperty, and a null instance fails at the
     * cast.
     */
    override fun getProperty(index: Int, instance: Any?): Any? = when (index) {
        0 -> (instance as DeletingOptions).idempotent
        else -> throw IndexOutOfBoundsException(index.toString())
    }

    companion object {
        @JvmField
        val descriptor: ClassDescriptor

        init {
            val self = DeletingOptionsDescriptor()
            descriptor = ClassDescriptor(
                DeletingOptions::class.java,
                arrayOf(FieldBinding(ClassMarker::class.java, 18, EmptyArguments)),
                arrayOf(
                    PropertyDescriptor(
                        "idempotent",
                        arrayOf(FieldBinding(MemberRef::class.java, 18, EmptyArguments)),
                        Types.boolean,
                        0,
                        self,
                    ),
                ),
                arrayOf(ExtraInfo(), ExtraInfo(), ExtraInfo(), ExtraInfo(), ExtraInfo()),
            )
        }
    }
}
