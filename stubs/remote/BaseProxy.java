// Stand-in for Play services' internal base binder proxy (zza), declared only so that the merged code compiles.
package remote;

import android.os.Parcel;

public class BaseProxy {
    public Parcel obtainData() { return null; }

    public void transact(Parcel data, int code) {}
}
