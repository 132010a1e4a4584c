// Stand-in for Play services' parcel writer (writeParcelable), declared only so that the merged code compiles.
package I4;

import android.os.Parcel;
import android.os.Parcelable;

public class a_2 {
    public static void b(Parcel data, Parcelable value) {}
}
