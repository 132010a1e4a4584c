// Stand-in for an unidentified library handler passed to a pipeline stage, declared only so that the merged code compiles.
package modules;

public class ModuleHandler {
}
