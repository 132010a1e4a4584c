// Stand-in for kotlin-reflect's ClassDescriptor (kotlin.reflect.jvm.internal.impl.descriptors), declared only so that the merged code compiles.
package descriptors;

import api.ConstructorDecl;
import api.DeclKind;
import api.ModalityKind;
import api.NamedDecl;
import java.util.List;
import kotlintypes.TypeRef;
import names.SimpleName;
import types.AbstractTypeConstructor;
import visibility.VisibilityLevel;

/**
 * Each getter here returns null or false, unlike kotlin-reflect, where a class descriptor's kind,
 * visibility, modality, name and type constructor are never null.
 */
public class ClassImpl {
    public DeclKind getKind() { return null; }

    public List getContextReceivers() { return null; }

    public VisibilityLevel getVisibility() { return null; }

    public ModalityKind getModality() { return null; }

    public boolean isInner() { return false; }

    public boolean isData() { return false; }

    public boolean isInline() { return false; }

    public boolean isValue() { return false; }

    public boolean isFun() { return false; }

    public boolean isCompanion() { return false; }

    public NamedDecl getContainer() { return null; }

    public SimpleName getName() { return null; }

    public List getDeclaredTypeParameters() { return null; }

    public ConstructorDecl getPrimaryConstructor() { return null; }

    public TypeRef getDefaultType() { return null; }

    public AbstractTypeConstructor getTypeConstructor() { return null; }
}
