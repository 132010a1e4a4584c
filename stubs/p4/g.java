// Stand-in for Play services' call options parcel, declared only so that the merged code compiles.
package p4;

import android.os.Parcel;
import android.os.Parcelable;

public class g implements Parcelable {
    public g(h_2 options) {}

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {}
}
