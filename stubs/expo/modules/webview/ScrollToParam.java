// Stand-in for @expo/dom-webview's ScrollToParam record (expo.modules.webview), declared only so that the merged code compiles.
package expo.modules.webview;

public class ScrollToParam {
    public double x;
    public double y;
    public boolean animated;
}
