// Stand-in for Material's SideSheetBehavior.StateSettlingTracker, declared only so that the merged code compiles.
package sheet;

public class SideSheetUpdater {
    public boolean scheduled;
    public Object behavior;
    public int offset;

    public void dispatch(int state) {
    }
}
