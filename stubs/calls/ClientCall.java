// Stand-in for Play services' RemoteCall (com.google.android.gms.common.api.internal), declared only so that the merged code compiles.
package calls;

public interface ClientCall {
    void accept(Object client, Object taskSource);
}
