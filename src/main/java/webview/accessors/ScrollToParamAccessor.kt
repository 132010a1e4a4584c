/*
 * Exposes the x, y and animated fields of ScrollToParam through the numeric indexes 0, 1 and 2,
 * matching the order in its descriptor. getProperty returns the values boxed as Any?, and
 * setProperty casts them back to the exact declared type before assigning. Unknown indexes throw
 * IndexOutOfBoundsException.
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
import expo.modules.webview.ScrollToParam

/** Index-based access to the fields of [ScrollToParam]. */
public object ScrollToParamAccessor : Descriptor {
  @JvmField
  public val descriptor: ClassDescriptor = ClassDescriptor(
    ScrollToParam::class.java,
    arrayOf(FieldBinding(FontModule::class.java, 18, ClassRefs.DEFAULT)),
    arrayOf(
      PropertyDescriptor(
        "x",
        arrayOf(FieldBinding(MemberRef::class.java, 18, ClassRefs.DEFAULT)),
        FontProperties.DOUBLE,
        0, this,
      ),
      PropertyDescriptor(
        "y",
        arrayOf(FieldBinding(MemberRef::class.java, 18, ClassRefs.DEFAULT)),
        FontProperties.DOUBLE,
        1, this,
      ),
      PropertyDescriptor(
        "animated",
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
    0 -> (instance as ScrollToParam).x
    1 -> (instance as ScrollToParam).y
    // instance is typed Any?, but null fails the cast, so callers must pass a real ScrollToParam.
    2 -> (instance as ScrollToParam).animated
    else -> throw IndexOutOfBoundsException("$index")
  }

  public override fun setProperty(instance: Any, index: Int, value: Any?) {
    when (index) {
      // The cast does no numeric conversion. setProperty(param, 0, 2.5) sets x to 2.5, but passing
      // the Int 2 throws ClassCastException, because a boxed Integer is not a Double.
      0 -> (instance as ScrollToParam).x = value as Double
      1 -> (instance as ScrollToParam).y = value as Double
      2 -> (instance as ScrollToParam).animated = value as Boolean
      else -> throw IndexOutOfBoundsException("$index")
    }
  }
}
