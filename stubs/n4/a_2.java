// Stand-in for Play services Block Store's IRestoreCredentialService.Stub.Proxy (a = transact, args as merged), declared only so that the merged code compiles.
package n4;

import android.os.Parcel;

public class a_2 implements c {
    public void a(Parcel data, int code) {}
}
