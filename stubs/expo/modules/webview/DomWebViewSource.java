// Stand-in for @expo/dom-webview's DomWebViewSource record (expo.modules.webview), declared only so that the merged code compiles.
package expo.modules.webview;

public class DomWebViewSource {
    public String uri;
}
