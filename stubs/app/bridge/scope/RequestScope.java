// Stand-in for an unidentified request scope type, declared only so that the merged code compiles.
package app.bridge.scope;

public class RequestScope {
}
