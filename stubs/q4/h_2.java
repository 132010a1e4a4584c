// Stand-in for Play services' RemoteCall (com.google.android.gms.common.api.internal), declared only so that the merged code compiles.
package q4;

public interface h_2 {
    void accept(Object client, Object taskSource);
}
