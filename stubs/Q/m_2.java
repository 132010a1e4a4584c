// Stand-in for androidx.credentials' CredentialProvider, declared only so that the merged code compiles.
package Q;

public interface m_2 {
    boolean isAvailableOnDevice();
}
