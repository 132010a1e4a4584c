// Stand-in for an unidentified react-native-screens start-once source, declared only so that the merged code compiles.
package screens;

public class ModuleSource {
    public boolean queued;

    public void start(ModuleSource source) {
    }
}
