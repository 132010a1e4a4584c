// Stand-in for an unidentified library pipeline stage, declared only so that the merged code compiles.
package pipeline;

import modules.ModuleHandler;

public class Stage implements Node {
    public Stage(Stage next, int kind, ModuleHandler handler) {}
}
