// Stand-in for kotlin-reflect's ReadKotlinClassHeaderAnnotationVisitor.CollectStringArrayAnnotationVisitor (kotlin.reflect.jvm.internal.impl.load.kotlin.header), declared only so that the merged code compiles.
package metadata;

import app.bridge.DispatchAdapter;
import binary.ArrayVisitor;

public class ArrayCollector implements ArrayVisitor {
    public ArrayCollector(DispatchAdapter owner, int mode) {}
}
