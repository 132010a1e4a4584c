// Stand-in for kotlin-reflect's renderer option property delegate (ObservableProperty in kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl), declared only so that the merged code compiles.
package delegates;

import util.PropertyRef;

public class OptionDelegate {
    public Object getValue(Object thisRef, PropertyRef property) { return null; }
}
