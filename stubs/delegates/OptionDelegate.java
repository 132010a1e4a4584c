// Stand-in for kotlin-reflect's renderer option property delegate (ObservableProperty in kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl), declared only so that the merged code compiles.
package delegates;

import kotlin.reflect.KProperty;

public class OptionDelegate {
    public Object getValue(Object thisRef, KProperty property) { return null; }
}
