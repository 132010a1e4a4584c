// Stand-in for @expo/dom-webview's OnRenderProcessGoneEvent record (expo.modules.webview), declared only so that the merged code compiles.
package expo.modules.webview;

public class OnRenderProcessGoneEvent {
    public String url;
    public String title;
    public boolean didCrash;
}
