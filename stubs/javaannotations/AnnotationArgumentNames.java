// Stand-in for kotlin-reflect's JavaAnnotationMapper argument names (kotlin.reflect.jvm.internal.impl.load.java.components), declared only so that the merged code compiles.
package javaannotations;

import names.Name;

public class AnnotationArgumentNames {
    public static Name RETENTION_VALUE;
    public static Name ALLOWED_TARGETS;
}
