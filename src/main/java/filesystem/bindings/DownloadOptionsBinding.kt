/*
 * Describes DownloadOptions as two indexed properties: headers, a non-null map from string to
 * string, and idempotent, a boolean. It reads and writes them by index. The companion builds one
 * ClassDescriptor whose PropertyDescriptors all point back at a single binding instance. A caller
 * holding a descriptor's index passes that index to setProperty or getProperty here.
 */
package filesystem.bindings

import annotations.FieldBinding
import app.dispatch.FontModule
import arguments.DefaultArguments
import expo.modules.filesystem.DownloadOptions
import extras.Extra
import members.MemberRef
import records.ClassDescriptor
import records.Descriptor
import records.FontProperties
import records.PropertyDescriptor

class DownloadOptionsBinding : Descriptor {
  companion object {
    val descriptor: ClassDescriptor = run {
      // Created before the descriptors so that the same instance is handed to every
      // PropertyDescriptor below.
      val binding = DownloadOptionsBinding()
      ClassDescriptor(
        DownloadOptions::class.java, arrayOf(FieldBinding(FontModule::class.java, 18, DefaultArguments.INSTANCE)), arrayOf(
          PropertyDescriptor(
            "headers",
            arrayOf(FieldBinding(MemberRef::class.java, 18, DefaultArguments.INSTANCE)),
            FontProperties.genericType(
              MutableMap::class.java,
              isNullable = false,
              listOf(FontProperties.STRING_TYPE, FontProperties.STRING_TYPE)
            ),
            0,
            binding
          ),

          PropertyDescriptor(
            "idempotent",
            arrayOf(FieldBinding(MemberRef::class.java, 18, DefaultArguments.INSTANCE)),
            FontProperties.BOOLEAN_TYPE,
            1,
            binding
          )
        ),
        arrayOf(Extra(), Extra(), Extra(), Extra(), Extra(), Extra())
      )
    }
  }

  override fun setProperty(
    instance: Any,
    index: Int,
    value: Any?
  ) {
    // Branches 0 and 1 must match the indexes given in the descriptor above. The Map cast is
    // unchecked past Map itself, so keys and values are not verified. A null value throws at
    // either cast.
    when (index) {
      0 -> (instance as DownloadOptions).headers = (value as Map<String, String>)
      1 -> (instance as DownloadOptions).idempotent = (value as Boolean)
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  override fun getProperty(
    index: Int,
    instance: Any?
  ): Any? {
    return when (index) {
      0 -> (instance as DownloadOptions).headers
      1 -> (instance as DownloadOptions).idempotent
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

}
