// Stand-in for kotlin-reflect's DescriptorRendererImpl (kotlin.reflect.jvm.internal.impl.renderer), declared only so that the merged code compiles.
package rendering;

import api.FunctionDecl;
import api.ModalityKind;
import descriptors.ClassImpl;
import descriptors.TypeParameterImpl;
import descriptors.ValueParameterImpl;
import java.util.Collection;
import java.util.List;
import kotlintypes.TypeRef;
import names.SimpleName;
import visibility.VisibilityLevel;

/**
 * Most methods do nothing or give a fixed value: the render methods append nothing to the builder,
 * and renderType, formatName and getModifiers return null. Kotlin-reflect's DescriptorRendererImpl
 * writes rendered declaration text into the given StringBuilder and returns rendered strings.
 */
public class DescriptorPrinter {
    public PrinterOptions options;

    public static void renderProperty(DescriptorPrinter printer, Object property, StringBuilder builder) {}

    public static ModalityKind implicitModality(ClassImpl klass) { return null; }

    public static void appendSpaceIfNeeded(StringBuilder builder) {}

    public String keyword(String keyword) { return keyword; }

    public String renderFqName(String fqName) { return fqName; }

    public String formatName(SimpleName name, boolean rootName) { return null; }

    public String renderType(TypeRef type) { return null; }

    public boolean startFromName() { return false; }

    public boolean isVerbose() { return false; }

    public Collection<PrinterModifier> getModifiers() { return null; }

    public void renderName(Object descriptor, StringBuilder builder, boolean rootName) {}

    public void renderAnnotations(StringBuilder builder, Object annotated, Object target) {}

    public boolean renderVisibility(VisibilityLevel visibility, StringBuilder builder) { return false; }

    public void renderModifiers(Object descriptor, StringBuilder builder) {}

    public void renderModifier(StringBuilder builder, boolean value, String modifier) {}

    public void renderModality(ModalityKind modality, StringBuilder builder, ModalityKind defaultModality) {}

    public void renderMemberModality(StringBuilder builder, FunctionDecl function) {}

    public void renderOverride(StringBuilder builder, FunctionDecl function) {}

    public void renderMemberKind(StringBuilder builder, Object callable) {}

    public void renderContextReceivers(StringBuilder builder, List contextReceivers) {}

    public void renderReceiver(StringBuilder builder, FunctionDecl function) {}

    public void renderReceiverAfterName(StringBuilder builder, FunctionDecl function) {}

    public void renderTypeParameters(StringBuilder builder, List typeParameters, boolean withSpace) {}

    public void renderTypeParameter(TypeParameterImpl typeParameter, StringBuilder builder, boolean topLevel) {}

    public void renderCapturedTypeParameters(Object classifier, StringBuilder builder) {}

    public void renderValueParameters(StringBuilder builder, List parameters, boolean synthesizedNames) {}

    public void renderValueParameter(ValueParameterImpl parameter, boolean includeName, StringBuilder builder, boolean topLevel) {}

    public void renderWhereSuffix(StringBuilder builder, List typeParameters) {}
}
