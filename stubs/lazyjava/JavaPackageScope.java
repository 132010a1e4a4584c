// Stand-in for kotlin-reflect's JvmPackageScope (kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors), declared only so that the merged code compiles.
package lazyjava;

import java.util.Map;

public class JavaPackageScope {
    public Fragment packageFragment;
    public Context context;

    public static class Fragment {
        public Map<Object, Object> binaryClasses;
    }

    public static class Context {
        public Object components;
    }
}
