// Stand-in for play-services-auth's GetSignInIntentRequest (com.google.android.gms.auth.api.identity), declared only so that the merged code compiles.
package requests;

import android.os.Parcelable;

public abstract class ParcelRequest implements Parcelable {
}
