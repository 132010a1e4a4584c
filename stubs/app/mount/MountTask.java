// Stand-in for an unidentified library mount operation, declared only so that the merged code compiles.
package app.mount;

public class MountTask {
    public void execute() {
    }
}
