// Stand-in for an unidentified module factory, declared only so that the merged code compiles.
package app.adapter;

public class ModuleFactory {
    public Object create() {
        return null;
    }
}
