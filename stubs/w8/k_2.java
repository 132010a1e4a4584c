// Stand-in for kotlin-reflect's DeclarationDescriptor (copy-builder owner), declared only so that the merged code compiles.
package w8;

public interface k_2 {
}
