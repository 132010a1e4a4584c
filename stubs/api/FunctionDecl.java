// Stand-in for kotlin-reflect's FunctionDescriptor (kotlin.reflect.jvm.internal.impl.descriptors), declared only so that the merged code compiles.
package api;

import java.util.Collection;
import java.util.List;
import kotlintypes.TypeRef;
import visibility.VisibilityLevel;

public interface FunctionDecl {
    List getContextReceiverParameters();

    VisibilityLevel getVisibility();

    boolean isOperator();

    boolean isInfix();

    boolean isTailrec();

    boolean isSuspend();

    boolean isInline();

    Collection getOverriddenDescriptors();

    boolean isHiddenToOvercomeSignatureClash();

    boolean isHiddenForResolutionEverywhereBesideSupercalls();

    List getTypeParameters();

    List getValueParameters();

    boolean hasSynthesizedParameterNames();

    TypeRef getReturnType();
}
