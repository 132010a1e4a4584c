/*
 * Bundles a non-null key, the non-null result of RequestBuilder.copyOf on the given builder, and a
 * scope, with a retry count starting at 0 and an inactive flag.
 */
package app.bridge;

import app.bridge.request.RequestBuilder;
import app.bridge.scope.RequestScope;

public final class RequestHolder {
    public final Object key;
    public final RequestBuilder builder;
    public final RequestScope scope;
    public int retryCount;
    public boolean active;

    public RequestHolder(Object key, RequestBuilder builder, RequestScope scope, int x) {
        key.getClass();
        this.key = key;
        RequestBuilder copy = RequestBuilder.copyOf(builder);
        copy.getClass();
        this.builder = copy;
        this.retryCount = 0;
        this.active = false;
        this.scope = scope;
    }
}
