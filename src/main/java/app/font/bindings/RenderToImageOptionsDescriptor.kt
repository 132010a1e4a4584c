/*
 * Exposes the four RenderToImageOptions properties through numeric indexes, so generic code can
 * read and write them without knowing the type. The descriptor lists each property with an index
 * from 0 to 3. setProperty and getProperty switch on those same indexes, so all three must stay in
 * step.
 */
package app.font.bindings

import typeref.FieldBinding
import app.dispatch.FontModule
import descriptor.ClassDescriptor
import descriptor.Descriptor
import descriptor.FontProperties
import descriptor.PropertyDescriptor
import refs.ClassRef
import members.MemberRef
import extras.ExtraInfo
import expo.modules.font.RenderToImageOptions

// Index-based accessors for the properties of RenderToImageOptions, in declaration order.
object RenderToImageOptionsDescriptor : Descriptor {
  /**
   * Each PropertyDescriptor's fourth argument is the index that the setProperty and getProperty
   * branches match, so reordering one without the others sends values to the wrong field.
   */
  @JvmField
  val descriptor = ClassDescriptor(
    RenderToImageOptions::class.java,
    arrayOf(
      FieldBinding(FontModule::class.java, 18, ClassRef.MODULE)
    ),
    arrayOf(
      PropertyDescriptor("fontFamily", arrayOf(FieldBinding(MemberRef::class.java, 18, ClassRef.MODULE)), FontProperties.fontFamily, 0, this@RenderToImageOptionsDescriptor),
      PropertyDescriptor("size", arrayOf(FieldBinding(MemberRef::class.java, 18, ClassRef.MODULE)), FontProperties.size, 1, this@RenderToImageOptionsDescriptor),
      PropertyDescriptor("lineHeight", arrayOf(FieldBinding(MemberRef::class.java, 18, ClassRef.MODULE)), FontProperties.lineHeight, 2, this@RenderToImageOptionsDescriptor),
      PropertyDescriptor("color", arrayOf(FieldBinding(MemberRef::class.java, 18, ClassRef.MODULE)), FontProperties.color, 3, this@RenderToImageOptionsDescriptor)
    ),
    arrayOf(
      ExtraInfo(),
      ExtraInfo(),
      ExtraInfo(),
      ExtraInfo(),
      ExtraInfo(),
      ExtraInfo(),
      ExtraInfo(),
      ExtraInfo(),
    )
  )

  /**
   * Both instance and value are cast without checks, so a different instance type or a mistyped
   * value throws ClassCastException, and any index outside 0 to 3 throws
   * IndexOutOfBoundsException.
   */
  override fun setProperty(instance: Any?, index: Int, value: Any?) {
    when (index) {
      0 -> {
        (instance as RenderToImageOptions).fontFamily = value as String
      }
      1 -> {
        (instance as RenderToImageOptions).size = value as Float
      }
      // lineHeight is the only property cast as nullable, so it accepts null, while a null for
      // fontFamily, size or color makes its cast fail.
      2 -> {
        (instance as RenderToImageOptions).lineHeight = value as Float?
      }
      3 -> {
        (instance as RenderToImageOptions).color = value as Int
      }
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }

  /**
   * Takes the index before the instance, the reverse of setProperty, and returns size and color
   * boxed because the result type is Any?.
   */
  override fun getProperty(index: Int, instance: Any?): Any? {
    return when (index) {
      0 -> (instance as RenderToImageOptions).fontFamily
      1 -> (instance as RenderToImageOptions).size
      2 -> (instance as RenderToImageOptions).lineHeight
      3 -> (instance as RenderToImageOptions).color
      else -> throw IndexOutOfBoundsException(index.toString())
    }
  }
}
