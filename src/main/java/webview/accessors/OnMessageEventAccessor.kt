/*
 * Maps the three string fields of OnMessageEvent to fixed indexes so that generic code can read or
 * write them without naming the type. The descriptor lists title, url and data as 0, 1 and 2, and
 * getProperty and setProperty dispatch on those same numbers. Reordering one side without the
 * other would send values to the wrong field. Any other index throws IndexOutOfBoundsException
 * carrying the index.
 */
package webview.accessors

import app.dispatch.FontModule
import refs.ClassRefs
import binding.FieldBinding
import descriptor.ClassDescriptor
import descriptor.Descriptor
import descriptor.FontProperties
import descriptor.PropertyDescriptor
import member.MemberRef
import extra.ExtraInfo
import expo.modules.webview.OnMessageEvent

/** Index-based access to the fields of [OnMessageEvent]. */
public object OnMessageEventAccessor : Descriptor {
  @JvmField
  public val descriptor: ClassDescriptor = ClassDescriptor(
    OnMessageEvent::class.java,
    arrayOf(FieldBinding(FontModule::class.java, 18, ClassRefs.DEFAULT)),
    arrayOf(
      PropertyDescriptor(
        "title",
        arrayOf(FieldBinding(MemberRef::class.java, 18, ClassRefs.DEFAULT)),
        FontProperties.STRING,
        0, this,
      ),
      PropertyDescriptor(
        "url",
        arrayOf(FieldBinding(MemberRef::class.java, 18, ClassRefs.DEFAULT)),
        FontProperties.STRING,
        1, this,
      ),
      PropertyDescriptor(
        "data",
        arrayOf(FieldBinding(MemberRef::class.java, 18, ClassRefs.DEFAULT)),
        FontProperties.STRING,
        2, this,
      ),
    ),
    arrayOf(
      ExtraInfo(),
      ExtraInfo(),
      ExtraInfo(),
      ExtraInfo(),
      ExtraInfo(),
      ExtraInfo(),
      ExtraInfo(),
    ),
  )

  public override fun getProperty(index: Int, instance: Any?): Any? = when (index) {
    0 -> (instance as OnMessageEvent).title
    1 -> (instance as OnMessageEvent).url
    2 -> (instance as OnMessageEvent).data
    else -> throw IndexOutOfBoundsException("$index")
  }

  public override fun setProperty(instance: Any, index: Int, value: Any?) {
    when (index) {
      // The cast is to non-null String, so passing null for any of these three fields throws
      // instead of storing null.
      0 -> (instance as OnMessageEvent).title = value as String
      1 -> (instance as OnMessageEvent).url = value as String
      2 -> (instance as OnMessageEvent).data = value as String
      else -> throw IndexOutOfBoundsException("$index")
    }
  }
}
