// Stand-in for an unidentified lock released after a task runs, declared only so that the merged code compiles.
package app.host;

public class SyncLock {
    public void release() {
    }
}
