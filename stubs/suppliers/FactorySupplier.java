// Stand-in for Fresco's AnimatedDrawableBackendProvider lambda of AnimatedFactoryV2Impl (com.facebook.imagepipeline.animated.impl), declared only so that the merged code compiles.
package suppliers;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;

public class FactorySupplier {
    public FactorySupplier(int kind, AnimatedFactoryV2Impl factory) {}
}
