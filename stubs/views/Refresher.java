// Stand-in for an unidentified library refresher, declared only so that the merged code compiles.
package views;

public class Refresher {
    public void refresh() {
    }
}
