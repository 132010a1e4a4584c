// Stand-in for kotlin-reflect's DescriptorRendererOptionsImpl (kotlin.reflect.jvm.internal.impl.renderer), declared only so that the merged code compiles.
package rendering;

import delegates.OptionDelegate;
import kotlin.reflect.KProperty;

/**
 * PROPERTIES and every option delegate stay null here, unlike kotlin-reflect's
 * DescriptorRendererOptionsImpl, which creates them when it loads.
 */
public class PrinterOptions {
    public static KProperty[] PROPERTIES;

    public OptionDelegate startFromKeyword;
    public OptionDelegate renderPrimaryConstructor;
    public OptionDelegate renderUnitReturnType;
    public OptionDelegate withoutReturnType;
    public OptionDelegate renderConstructorVisibility;
    public OptionDelegate renderConstructorDelegation;
    public OptionDelegate withoutSuperTypes;
    public OptionDelegate renderConstructorName;
    public OptionDelegate renderCompanionName;
    public OptionDelegate accessorMode;
    public OptionDelegate alwaysRenderModifiers;
    public OptionDelegate renderConstructorKeyword;
    public OptionDelegate fullModifiers;

    public boolean isDebugMode() { return false; }
}
