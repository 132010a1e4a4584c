// Stand-in for kotlin-reflect's JavaRetentionAnnotationDescriptor (kotlin.reflect.jvm.internal.impl.load.java.components), declared only so that the merged code compiles.
package javaannotations;

public class RetentionAnnotation {
    public Object firstArgument;
}
