// Stand-in for Play services' internal parcel helper (zzc), declared only so that the merged code compiles.
package remote;

import android.os.Parcel;
import android.os.Parcelable;

public final class Parcels {
    public static void writeParcelable(Parcel parcel, Parcelable value) {}
}
