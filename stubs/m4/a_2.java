// Stand-in for Play services Block Store's ClearRestoreCredentialRequest, declared only so that the merged code compiles.
package m4;

import android.os.Parcel;
import android.os.Parcelable;

public class a_2 implements Parcelable {
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {}
}
