// Stand-in for a Fresco PriorityThreadFactory wrapper, declared only so that the merged code compiles.
package app.concurrent;

public class LifecycleHolder {
}
