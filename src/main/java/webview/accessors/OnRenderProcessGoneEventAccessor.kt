/*
 * Gives index-based read and write access to the url, title and didCrash fields of
 * OnRenderProcessGoneEvent. The descriptor assigns them indexes 0, 1 and 2 in that order, and both
 * switch methods use the same numbers. Here url is 0 and title is 1, the reverse of
 * OnMessageEventAccessor, so indexes cannot be shared between the two event types.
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
import expo.modules.webview.OnRenderProcessGoneEvent

/** Index-based access to the fields of [OnRenderProcessGoneEvent]. */
public object OnRenderProcessGoneEventAccessor : Descriptor {
  /**
   * Each PropertyDescriptor receives this accessor and its index, and the declared kinds (STRING,
   * BOOLEAN) match the casts that setProperty applies.
   */
  @JvmField
  public val descriptor: ClassDescriptor = ClassDescriptor(
    OnRenderProcessGoneEvent::class.java,
    arrayOf(FieldBinding(FontModule::class.java, 18, ClassRefs.DEFAULT)),
    arrayOf(
      PropertyDescriptor(
        "url",
        arrayOf(FieldBinding(MemberRef::class.java, 18, ClassRefs.DEFAULT)),
        FontProperties.STRING,
        0, this,
      ),
      PropertyDescriptor(
        "title",
        arrayOf(FieldBinding(MemberRef::class.java, 18, ClassRefs.DEFAULT)),
        FontProperties.STRING,
        1, this,
      ),
      PropertyDescriptor(
        "didCrash",
        arrayOf(FieldBinding(MemberRef::class.java, 18, ClassRefs.DEFAULT)),
        FontProperties.BOOLEAN,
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
    0 -> (instance as OnRenderProcessGoneEvent).url
    1 -> (instance as OnRenderProcessGoneEvent).title
    // didCrash comes back boxed as a Boolean object because the return type is Any?.
    2 -> (instance as OnRenderProcessGoneEvent).didCrash
    else -> throw IndexOutOfBoundsException("$index")
  }

  public override fun setProperty(instance: Any, index: Int, value: Any?) {
    when (index) {
      0 -> (instance as OnRenderProcessGoneEvent).url = value as String
      1 -> (instance as OnRenderProcessGoneEvent).title = value as String
      // The cast needs a Boolean object: null or a string such as "true" throws rather than being
      // converted.
      2 -> (instance as OnRenderProcessGoneEvent).didCrash = value as Boolean
      else -> throw IndexOutOfBoundsException("$index")
    }
  }
}
