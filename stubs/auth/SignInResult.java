// Stand-in for play-services-auth's BeginSignInResult (pendingIntent), declared only so that the merged code compiles.
package auth;

import android.app.PendingIntent;

public class SignInResult {
    public PendingIntent pendingIntent;
}
