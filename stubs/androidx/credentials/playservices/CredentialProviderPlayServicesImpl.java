// Stand-in for credentials-play-services-auth's CredentialProviderPlayServicesImpl, declared only so that the merged code compiles.
package androidx.credentials.playservices;

public class CredentialProviderPlayServicesImpl {
    public static final Object Companion = new Object();
}
