// Stand-in for @expo/dom-webview's DomWebView with R8's lambda names, declared only so that the merged code compiles.
package expo.modules.webview;

public class DomWebView {
    public static void a(DomWebView webView) {
    }

    public static void b(ScrollToParam param, DomWebView webView) {
    }
}
