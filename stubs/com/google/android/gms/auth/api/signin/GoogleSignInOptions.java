// Stand-in for play-services-auth's GoogleSignInOptions (b = fromJsonString), declared only so that the merged code compiles.
package com.google.android.gms.auth.api.signin;

import org.json.JSONException;

public class GoogleSignInOptions {
    public static GoogleSignInOptions b(String json) throws JSONException { return null; }
}
