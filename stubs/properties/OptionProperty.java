// Stand-in for the renderer options' property delegate (DescriptorRendererOptionsImpl.property), declared only so that the merged code compiles.
package properties;

public class OptionProperty {
    public OptionProperty(Object value, Object owner) {}
}
