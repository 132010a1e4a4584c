// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor (kotlin.reflect.jvm.internal.impl.load.kotlin), declared only so that the merged code compiles.
package binary;

import constants.ClassLiteral;
import names.ClassRef;
import names.SimpleName;

public interface ArgumentVisitor {
    void visit(SimpleName name, Object value);

    ArrayVisitor visitArray(SimpleName name);

    void visitClassLiteral(SimpleName name, ClassLiteral value);

    void visitEnum(SimpleName name, ClassRef enumClass, SimpleName entryName);

    ArgumentVisitor visitAnnotation(ClassRef annotationClass, SimpleName name);

    void visitEnd();
}
