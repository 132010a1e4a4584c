// Stand-in for play-services-identity-credentials' GetCredentialRequest, declared only so that the merged code compiles.
package com.google.android.gms.identitycredentials;

import android.os.Parcel;
import android.os.Parcelable;

public class GetCredentialRequest implements Parcelable {
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {}
}
