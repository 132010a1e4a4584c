// Stand-in for Fresco's Supplier (com.facebook.common.internal), declared only so that the merged code compiles.
package app.bridge.supplier;

public interface ValueProvider {
    Object get();
}
