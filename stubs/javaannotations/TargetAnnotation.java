// Stand-in for kotlin-reflect's JavaTargetAnnotationDescriptor (kotlin.reflect.jvm.internal.impl.load.java.components), declared only so that the merged code compiles.
package javaannotations;

public class TargetAnnotation {
    public Object firstArgument;
}
