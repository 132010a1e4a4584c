// Stand-in for an unidentified library host whose registry is built lazily, declared only so that the merged code compiles.
package modules;

public class ModuleHost {
    public Object registry;
}
