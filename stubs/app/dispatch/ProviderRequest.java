// Stand-in for an unidentified provider lookup request, declared only so that the merged code compiles.
package app.dispatch;

public class ProviderRequest {
    public Provider provider;
    public Object key;

    public interface Provider {
        Object obtain(Object key);
    }
}
