// Stand-in for Play services' ISignInService base proxy, declared only so that the merged code compiles.
package D4;

import android.os.Parcel;

public class a_2 {
    public Parcel a() { return null; }

    public void c(Parcel data, int code) {}
}
