/*
 * Describes WatchOptions as two indexed properties: debounce, a non-null long, and events, a
 * nullable list of strings. It writes or reads them by the index each PropertyDescriptor carries.
 * The companion builds the ClassDescriptor once and hands the same binding instance to both
 * properties.
 */
package filesystem.bindings

import annotations.FieldBinding
import app.dispatch.FontModule
import arguments.DefaultArguments
import expo.modules.filesystem.WatchOptions
import extras.Extra
import members.MemberRef
import records.ClassDescriptor
import records.Descriptor
import records.FontProperties
import records.PropertyDescriptor

class WatchOptionsBinding : Descriptor {
  companion object {
    val descriptor: ClassDescriptor = run {
      val binding = WatchOptionsBinding()
      ClassDescriptor(
        WatchOptions::class.java, arrayOf(FieldBinding(FontModule::class.java, 18, DefaultArguments.INSTANCE)), arrayOf(
          PropertyDescriptor(
            "debounce",
            arrayOf(FieldBinding(MemberRef::class.java, 18, DefaultArguments.INSTANCE)),
            FontProperties.LONG_TYPE,
            0,
            binding
          ),

          PropertyDescriptor(
            "events",
            arrayOf(FieldBinding(MemberRef::class.java, 18, DefaultArguments.INSTANCE)),
            FontProperties.genericType(
              MutableList::class.java,
              isNullable = true,
              listOf(FontProperties.STRING_TYPE)
            ),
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
      // debounce takes only a boxed Long: null or an Int such as 300 fails the cast, while 300L
      // sets it.
      0 -> (instance as WatchOptions).debounce = (value as Long)
      // The list cast is unchecked past List itself, so element types are not verified here. Null
      // is allowed, matching isNullable = true in the descriptor.
      1 -> (instance as WatchOptions).events = (value as List<String>?)
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  override fun getProperty(
    index: Int,
    instance: Any?
  ): Any? {
    return when (index) {
      0 -> (instance as WatchOptions).debounce
      1 -> (instance as WatchOptions).events
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

}
