// Stand-in for play-services-auth's ISignInService proxy, declared only so that the merged code compiles.
package remote;

public class RemoteService extends BaseProxy {
}
