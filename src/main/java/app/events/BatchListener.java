package app.events;

/**
 * Implementations get a single notification that carries no arguments or event data.
 */
public interface BatchListener {

    void onBatchEventDispatched();
}
