// Stand-in for kotlin-reflect's DeserializedClassDescriptor (kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors), declared only so that the merged code compiles.
package deserialized;

import java.util.List;
import types.AbstractTypeConstructor;

public class DeserializedClass {
    /**
     * These fields start null here, whereas kotlin-reflect's constructor fills them.
     */
    public AbstractTypeConstructor typeConstructor;
    public Context context;
    public ClassProto classProto;

    public static class Context {
        public Object nameResolver;
        public Object components;
    }

    public static class ClassProto {
        public List<Member> functionList;
        public List<Member> propertyList;
    }

    public static class Member {
        public int nameIndex;
    }
}
