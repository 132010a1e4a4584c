// Stand-in for an obfuscated R8 static-merge host in a Fresco package (kotlin-reflect's StorageKt.getValue), declared only so that the merged code compiles.
package com.facebook.imagepipeline.nativecode;

import kotlin.reflect.KProperty;

public class b_2 {
    public static Object q(Object lazyValue, KProperty property) { return null; }
}
