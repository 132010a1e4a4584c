// Stand-in for credentials-play-services-auth's HiddenActivity, declared only so that the merged code compiles.
package androidx.credentials.playservices.controllers.identityauth;

import android.app.Activity;

public class HiddenActivity extends Activity {
}
