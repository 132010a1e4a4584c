// Stand-in for a play-services-auth identity client (a BaseGmsClient), declared only so that the merged code compiles.
package remote;

public class RemoteClient extends com.google.android.gms.common.internal.a_2 {
}
