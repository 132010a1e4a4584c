/*
 * Describes WriteOptions as two indexed properties: encoding, a non-nullable EncodingType enum,
 * and append, a boolean. It sets and gets them by index for the shared ClassDescriptor built in
 * the companion object.
 */
package filesystem.bindings

import annotations.FieldBinding
import app.dispatch.FontModule
import arguments.DefaultArguments
import expo.modules.filesystem.EncodingType
import expo.modules.filesystem.WriteOptions
import extras.Extra
import members.MemberRef
import records.ClassDescriptor
import records.Descriptor
import records.FontProperties
import records.PropertyDescriptor

class WriteOptionsBinding : Descriptor {
  companion object {
    val descriptor: ClassDescriptor = run {
      val binding = WriteOptionsBinding()
      ClassDescriptor(
        WriteOptions::class.java, arrayOf(FieldBinding(FontModule::class.java, 18, DefaultArguments.INSTANCE)), arrayOf(
          PropertyDescriptor(
            "encoding",
            arrayOf(FieldBinding(MemberRef::class.java, 18, DefaultArguments.INSTANCE)),
            FontProperties.enumType(EncodingType::class.java, false, null),
            0,
            binding
          ),

          PropertyDescriptor(
            "append",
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
    when (index) {
      // Both fields are non-nullable, so null at index 0 or 1 throws at the cast. encoding must
      // already be an EncodingType constant, not its name as a string.
      0 -> (instance as WriteOptions).encoding = (value as EncodingType)
      1 -> (instance as WriteOptions).append = (value as Boolean)
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  override fun getProperty(
    index: Int,
    instance: Any?
  ): Any? {
    // Index 2 or above throws IndexOutOfBoundsException, since the descriptor lists only indexes 0
    // and 1.
    return when (index) {
      0 -> (instance as WriteOptions).encoding
      1 -> (instance as WriteOptions).append
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

}
