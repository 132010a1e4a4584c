// Stand-in for kotlin-reflect's KDeclarationContainerImpl, declared only so that the merged code compiles.
package q8;

public abstract class F_2 {
}
