// Stand-in for a kotlin-reflect descriptor type (a DeclarationDescriptorVisitor argument), declared only so that the merged code compiles.
package z8;

public interface A_2 {
}
