// Stand-in for an unidentified registry built from a list of entries, declared only so that the merged code compiles.
package registry;

import java.util.List;

public class EntryRegistry {
    public EntryRegistry(List<?> entries) {}
}
