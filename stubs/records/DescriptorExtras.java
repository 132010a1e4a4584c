// Stand-in for Pika's PEmptyArrays (io.github.expo.pika), declared only so that the merged code compiles.
package records;

import extras.Extra;

public class DescriptorExtras {
    public static final Extra[] extras = new Extra[0];
}
