/*
 * Describes DomWebViewSource to the descriptor layer and lets callers read and write its single
 * uri property by numeric index. The descriptor is built when the object is first accessed and
 * registers uri at index 0. getProperty and setProperty switch on that same number, so the two
 * must stay in step.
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
import expo.modules.webview.DomWebViewSource

/** Index-based access to the fields of [DomWebViewSource]. */
public object DomWebViewSourceAccessor : Descriptor {
  @JvmField
  public val descriptor: ClassDescriptor = ClassDescriptor(
    DomWebViewSource::class.java,
    arrayOf(FieldBinding(FontModule::class.java, 18, ClassRefs.DEFAULT)),
    arrayOf(
      PropertyDescriptor(
        "uri",
        arrayOf(FieldBinding(MemberRef::class.java, 18, ClassRefs.DEFAULT)),
        FontProperties.NULLABLE_STRING,
        0, this,
      ),
    ),
    arrayOf(
      ExtraInfo(),
      ExtraInfo(),
      ExtraInfo(),
      ExtraInfo(),
      ExtraInfo(),
    ),
  )

  public override fun getProperty(index: Int, instance: Any?): Any? = when (index) {
    0 -> (instance as DomWebViewSource).uri
    else -> throw IndexOutOfBoundsException("$index")
  }

  public override fun setProperty(instance: Any, index: Int, value: Any?) {
    when (index) {
      // The nullable cast accepts null, so setProperty(source, 0, null) clears uri; a value that
      // is not a String throws ClassCastException.
      0 -> (instance as DomWebViewSource).uri = value as String?
      else -> throw IndexOutOfBoundsException("$index")
    }
  }
}
