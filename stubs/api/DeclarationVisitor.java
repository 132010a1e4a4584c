// Stand-in for kotlin-reflect's DeclarationDescriptorVisitor (kotlin.reflect.jvm.internal.impl.descriptors), declared only so that the merged code compiles.
package api;

import descriptors.ClassImpl;
import descriptors.ConstructorImpl;
import descriptors.GetterImpl;
import descriptors.ModuleImpl;
import descriptors.PackageFragmentImpl;
import descriptors.PackageViewImpl;
import descriptors.PropertyImpl;
import descriptors.ReceiverParameterImpl;
import descriptors.SetterImpl;
import descriptors.TypeAliasImpl;
import descriptors.TypeParameterImpl;
import descriptors.ValueParameterImpl;

public interface DeclarationVisitor {
    Object visitPackageView(PackageViewImpl packageView, Object data);

    Object visitPropertySetter(SetterImpl setter, Object data);

    Object visitTypeAlias(TypeAliasImpl typeAlias, Object data);

    Object visitProperty(PropertyImpl property, Object data);

    Object visitTypeParameter(TypeParameterImpl typeParameter, Object data);

    Object visitConstructor(ConstructorImpl constructor, Object data);

    Object visitPropertyGetter(GetterImpl getter, Object data);

    /**
     * Takes data before the module, unlike the library's visitor, whose module callback takes the
     * module first and the data second.
     */
    Object visitModule(Object data, ModuleImpl module);

    Object visitReceiverParameter(ReceiverParameterImpl receiverParameter, Object data);

    Object visitValueParameter(ValueParameterImpl valueParameter, Object data);

    Object visitPackageFragment(PackageFragmentImpl fragment, Object data);

    Object visitClass(ClassImpl klass, Object data);

    Object visitFunction(FunctionDecl function, Object data);
}
