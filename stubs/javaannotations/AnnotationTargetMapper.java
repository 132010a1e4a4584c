// Stand-in for kotlin-reflect's JavaAnnotationTargetMapper (kotlin.reflect.jvm.internal.impl.load.java.components), declared only so that the merged code compiles.
package javaannotations;

import java.util.List;
import java.util.Map;
import kotlin.annotation.AnnotationRetention;

public class AnnotationTargetMapper {
    public static Map<String, AnnotationRetention> retentionNames;

    public static Object mapTargets(List<?> arguments) { return null; }
}
