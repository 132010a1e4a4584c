// Stand-in for @expo/dom-webview's OnMessageEvent record (expo.modules.webview), declared only so that the merged code compiles.
package expo.modules.webview;

public class OnMessageEvent {
    public String title;
    public String url;
    public String data;
}
