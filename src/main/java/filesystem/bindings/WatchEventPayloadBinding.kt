/*
 * Describes WatchEventPayload as six indexed properties: the WatchEventType type, path,
 * isDirectory, nativeEventFlags, and the nullable newPath and newPathIsDirectory. One
 * ClassDescriptor, built once in the companion, carries each name, type descriptor and index along
 * with a shared binding instance. setProperty and getProperty turn those indexes into field writes
 * and reads. The type property is described through enumType over WatchEventType as non-nullable.
 */
package filesystem.bindings

import annotations.FieldBinding
import app.dispatch.FontModule
import arguments.DefaultArguments
import expo.modules.filesystem.WatchEventPayload
import expo.modules.filesystem.WatchEventType
import extras.Extra
import members.MemberRef
import records.ClassDescriptor
import records.Descriptor
import records.FontProperties
import records.PropertyDescriptor

class WatchEventPayloadBinding : Descriptor {
  companion object {
    val descriptor: ClassDescriptor = run {
      val binding = WatchEventPayloadBinding()
      ClassDescriptor(
        WatchEventPayload::class.java, arrayOf(
          FieldBinding(FontModule::class.java, 18, DefaultArguments.INSTANCE)
        ), arrayOf(
          PropertyDescriptor(
            "type",
            arrayOf(FieldBinding(MemberRef::class.java, 18, DefaultArguments.INSTANCE)),
            FontProperties.enumType(WatchEventType::class.java, false, null),
            0,
            binding
          ),

          PropertyDescriptor(
            "path",
            arrayOf(FieldBinding(MemberRef::class.java, 18, DefaultArguments.INSTANCE)),
            FontProperties.STRING_TYPE,
            1,
            binding
          ),

          PropertyDescriptor(
            "isDirectory",
            arrayOf(FieldBinding(MemberRef::class.java, 18, DefaultArguments.INSTANCE)),
            FontProperties.BOOLEAN_TYPE,
            2,
            binding
          ),

          PropertyDescriptor(
            "nativeEventFlags",
            arrayOf(FieldBinding(MemberRef::class.java, 18, DefaultArguments.INSTANCE)),
            FontProperties.INT_TYPE,
            3,
            binding
          ),

          PropertyDescriptor(
            "newPath",
            arrayOf(FieldBinding(MemberRef::class.java, 18, DefaultArguments.INSTANCE)),
            FontProperties.NULLABLE_STRING_TYPE,
            4,
            binding
          ),

          PropertyDescriptor(
            "newPathIsDirectory",
            arrayOf(FieldBinding(MemberRef::class.java, 18, DefaultArguments.INSTANCE)),
            FontProperties.NULLABLE_BOOLEAN_TYPE,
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
    // The first four fields are non-nullable, so null at indexes 0 to 3 throws at the cast. Only
    // newPath and newPathIsDirectory accept null.
    when (index) {
      // The value must already be a WatchEventType constant; a String naming the constant fails
      // the cast, so any conversion has to happen before this call.
      0 -> (instance as WatchEventPayload).type = (value as WatchEventType)
      1 -> (instance as WatchEventPayload).path = (value as String)
      2 -> (instance as WatchEventPayload).isDirectory = (value as Boolean)
      // nativeEventFlags needs a boxed Int. A Long such as 5L fails the cast with
      // ClassCastException even though the number fits.
      3 -> (instance as WatchEventPayload).nativeEventFlags = (value as Int)
      4 -> (instance as WatchEventPayload).newPath = (value as String?)
      5 -> (instance as WatchEventPayload).newPathIsDirectory = (value as Boolean?)
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  override fun getProperty(
    index: Int,
    instance: Any?
  ): Any? {
    // A wrong instance type throws ClassCastException before any field is read, and an index past
    // 5 throws IndexOutOfBoundsException.
    return when (index) {
      0 -> (instance as WatchEventPayload).type
      1 -> (instance as WatchEventPayload).path
      2 -> (instance as WatchEventPayload).isDirectory
      3 -> (instance as WatchEventPayload).nativeEventFlags
      4 -> (instance as WatchEventPayload).newPath
      5 -> (instance as WatchEventPayload).newPathIsDirectory
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

}
