// Stand-in for kotlin-reflect's DescriptorRendererOptionsImpl (kotlin.reflect.jvm.internal.impl.renderer), declared only so that the merged code compiles.
package rendering;

import java.util.Set;

public class RendererOptions {
    public Set<Object> excludedTypeAnnotations;
    public boolean locked;
}
