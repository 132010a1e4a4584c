// Stand-in for Fresco's AnimatedFactoryV2Impl, declared only so that the merged code compiles.
package com.facebook.fresco.animation.factory;

import animated.AnimatedImageFactory;

public class AnimatedFactoryV2Impl {
    public n9.d_2 g;
    public boolean d;
    public Object a;
    public AnimatedImageFactory e;
    public boolean k;
}
