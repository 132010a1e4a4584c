// Stand-in for an obfuscated Play services BaseGmsClient (com.google.android.gms.common.internal; q() = getService()), declared only so that the merged code compiles.
package com.google.android.gms.common.internal;

public class a_2 {
    public Object q() { return null; }
}
