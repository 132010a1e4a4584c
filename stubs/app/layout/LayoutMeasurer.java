// Stand-in for an unidentified library view with a measure-and-layout runnable, declared only so that the merged code compiles.
package app.layout;

public class LayoutMeasurer {
    public void measureAndLayout() {
    }
}
