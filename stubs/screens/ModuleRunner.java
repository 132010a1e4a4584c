// Stand-in for an unidentified library runnable owner, declared only so that the merged code compiles.
package screens;

public class ModuleRunner {
    public void runModule() {
    }
}
