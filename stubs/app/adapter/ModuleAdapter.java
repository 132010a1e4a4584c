// Stand-in for an unidentified module adapter, declared only so that the merged code compiles.
package app.adapter;

public class ModuleAdapter {
    public ModuleAdapter(Object module) {
    }
}
