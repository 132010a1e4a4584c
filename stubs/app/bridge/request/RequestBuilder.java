// Stand-in for an unidentified request builder (copyOf), declared only so that the merged code compiles.
package app.bridge.request;

public class RequestBuilder {
    public static RequestBuilder copyOf(RequestBuilder builder) {
        return builder;
    }
}
