/*
 * Maps FileInfo to six indexed properties: exists, uri, md5, size, modificationTime and
 * creationTime, where only exists is non-nullable. The companion builds one ClassDescriptor
 * listing each property's name, type descriptor and index, all sharing one binding instance.
 * setProperty and getProperty turn an index back into the matching field. Adding a field means
 * giving it the next free index and adding a branch in both methods.
 */
package filesystem.bindings

import annotations.FieldBinding
import app.dispatch.FontModule
import arguments.DefaultArguments
import expo.modules.filesystem.FileInfo
import extras.Extra
import members.MemberRef
import records.ClassDescriptor
import records.Descriptor
import records.FontProperties
import records.PropertyDescriptor

class FileInfoBinding : Descriptor {
  companion object {
    val descriptor: ClassDescriptor = run {
      val binding = FileInfoBinding()
      ClassDescriptor(
        FileInfo::class.java, arrayOf(
          FieldBinding(FontModule::class.java, 18, DefaultArguments.INSTANCE)
        ), arrayOf(
          PropertyDescriptor(
            "exists",
            arrayOf(FieldBinding(MemberRef::class.java, 18, DefaultArguments.INSTANCE)),
            FontProperties.BOOLEAN_TYPE,
            0,
            binding
          ),

          PropertyDescriptor(
            "uri",
            arrayOf(FieldBinding(MemberRef::class.java, 18, DefaultArguments.INSTANCE)),
            FontProperties.NULLABLE_STRING_TYPE,
            1,
            binding
          ),

          PropertyDescriptor(
            "md5",
            arrayOf(FieldBinding(MemberRef::class.java, 18, DefaultArguments.INSTANCE)),
            FontProperties.NULLABLE_STRING_TYPE,
            2,
            binding
          ),

          PropertyDescriptor(
            "size",
            arrayOf(FieldBinding(MemberRef::class.java, 18, DefaultArguments.INSTANCE)),
            FontProperties.NULLABLE_LONG_TYPE,
            3,
            binding
          ),

          PropertyDescriptor(
            "modificationTime",
            arrayOf(FieldBinding(MemberRef::class.java, 18, DefaultArguments.INSTANCE)),
            FontProperties.NULLABLE_LONG_TYPE,
            4,
            binding
          ),

          PropertyDescriptor(
            "creationTime",
            arrayOf(FieldBinding(MemberRef::class.java, 18, DefaultArguments.INSTANCE)),
            FontProperties.NULLABLE_LONG_TYPE,
            5,
            binding
          )
        ),
        arrayOf(
          Extra(), Extra(), Extra(), Extra(), Extra(),
          Extra(), Extra(), Extra(), Extra(), Extra()
        )
      )
    }
  }

  override fun setProperty(
    instance: Any,
    index: Int,
    value: Any?
  ) {
    // Each cast must agree with the nullability in the descriptor: exists is cast to Boolean, so
    // null throws, while the other five accept null. For example, setProperty(info, 3, 1024L) sets
    // size to 1024, but passing 1024 as an Int throws ClassCastException because a boxed Int is
    // not a Long.
    when (index) {
      0 -> (instance as FileInfo).exists = (value as Boolean)
      1 -> (instance as FileInfo).uri = (value as String?)
      2 -> (instance as FileInfo).md5 = (value as String?)
      3 -> (instance as FileInfo).size = (value as Long?)
      4 -> (instance as FileInfo).modificationTime = (value as Long?)
      5 -> (instance as FileInfo).creationTime = (value as Long?)
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * Takes index before instance, the reverse of setProperty, so arguments cannot be passed in the
   * same order to both.
   */
  override fun getProperty(
    index: Int,
    instance: Any?
  ): Any? {
    // Returns the boxed field value. Index 6, or any negative index, throws
    // IndexOutOfBoundsException with the index as its message.
    return when (index) {
      0 -> (instance as FileInfo).exists
      1 -> (instance as FileInfo).uri
      2 -> (instance as FileInfo).md5
      3 -> (instance as FileInfo).size
      4 -> (instance as FileInfo).modificationTime
      5 -> (instance as FileInfo).creationTime
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

}
