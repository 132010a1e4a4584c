// Stand-in for an unidentified library listener interface that the merged class declares, declared only so that the merged code compiles.
package listeners;

public interface ResultHandler {
}
