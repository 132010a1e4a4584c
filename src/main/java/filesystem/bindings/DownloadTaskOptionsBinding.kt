/*
 * Describes DownloadTaskOptions as a single nullable headers map from string to string, and reads
 * or writes it through index 0, the index its PropertyDescriptor carries. Unlike the other
 * bindings here, it takes its extras from DescriptorExtras.extras instead of a local array.
 */
package filesystem.bindings

import annotations.FieldBinding
import app.dispatch.FontModule
import arguments.DefaultArguments
import expo.modules.filesystem.DownloadTaskOptions
import members.MemberRef
import records.ClassDescriptor
import records.Descriptor
import records.DescriptorExtras
import records.FontProperties
import records.PropertyDescriptor

class DownloadTaskOptionsBinding : Descriptor {
  companion object {
    val descriptor: ClassDescriptor = run {
      val binding = DownloadTaskOptionsBinding()
      ClassDescriptor(
        DownloadTaskOptions::class.java, arrayOf(FieldBinding(FontModule::class.java, 18, DefaultArguments.INSTANCE)),
        arrayOf(
          PropertyDescriptor(
            "headers",
            arrayOf(FieldBinding(MemberRef::class.java, 18, DefaultArguments.INSTANCE)),
            FontProperties.genericType(
              MutableMap::class.java,
              isNullable = true,
              listOf(FontProperties.STRING_TYPE, FontProperties.STRING_TYPE)
            ),
            0,
            binding
          )
        ),
        DescriptorExtras.extras
      )
    }
  }

  override fun setProperty(
    instance: Any,
    index: Int,
    value: Any?
  ) {
    when (index) {
      // The nullable cast lets null clear the headers. Type arguments are erased, so a map with
      // non-string entries passes this cast unnoticed.
      0 -> (instance as DownloadTaskOptions).headers = (value as Map<String, String>?)
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  override fun getProperty(
    index: Int,
    instance: Any?
  ): Any? {
    return when (index) {
      // The instance is typed Any? but cast to a non-null type, so a null instance throws instead
      // of returning null.
      0 -> (instance as DownloadTaskOptions).headers
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

}
