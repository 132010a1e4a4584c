// Stand-in for play-services-auth's SignInClientImpl (a GoogleApi), declared only so that the merged code compiles.
package remote;

public class RemoteApi {
}
