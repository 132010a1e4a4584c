// Stand-in for Fresco's Supplier (com.facebook.common.internal), declared only so that the merged code compiles.
package l1;

public interface g {
    Object get();
}
