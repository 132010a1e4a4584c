// Stand-in for kotlin-reflect's FunctionDescriptorImpl (kotlin.reflect.jvm.internal.impl.descriptors.impl), declared only so that the merged code compiles.
package descriptors;

import java.util.List;
import visibility.VisibilityLevel;

public class FunctionImpl {
    public List getValueParameters() { return null; }

    public VisibilityLevel getVisibility() { return null; }
}
