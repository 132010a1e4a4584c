// Stand-in for kotlin-reflect's DescriptorRendererImpl (kotlin.reflect.jvm.internal.impl.renderer), declared only so that the merged code compiles.
package rendering;

public class Renderer {
    public RendererOptions options;

    public Renderer(RendererOptions options) {}
}
