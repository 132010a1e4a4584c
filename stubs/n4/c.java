// Stand-in for Play services Block Store's IRestoreCredentialService, declared only so that the merged code compiles.
package n4;

public interface c {
}
