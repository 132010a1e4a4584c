// Stand-in for an unidentified expo-modules-core type descriptor, declared only so that the merged code compiles.
package introspect;

public class IntrospectableData {
}
