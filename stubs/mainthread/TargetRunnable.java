// Stand-in for an unidentified R8-merged Runnable over a MainThreadTarget, declared only so that the merged code compiles.
package mainthread;

public class TargetRunnable implements Runnable {
    public TargetRunnable(MainThreadTarget target, int kind) {}

    @Override
    public void run() {}
}
