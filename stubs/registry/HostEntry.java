// Stand-in for an unidentified registry entry over a ModuleHost, declared only so that the merged code compiles.
package registry;

import modules.ModuleHost;

public class HostEntry {
    public HostEntry(ModuleHost host) {}
}
