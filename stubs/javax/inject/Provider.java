// Stand-in for javax.inject's Provider (as React Native's ModuleSpec uses it), declared only so that the merged code compiles.
package javax.inject;

public interface Provider<T> {
}
