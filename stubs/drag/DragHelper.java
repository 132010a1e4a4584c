// Stand-in for androidx.customview's ViewDragHelper (isDragging is continueSettling(true)), declared only so that the merged code compiles.
package drag;

public class DragHelper {
    public boolean isDragging() {
        return false;
    }
}
