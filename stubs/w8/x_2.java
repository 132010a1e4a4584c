// Stand-in for kotlin-reflect's SourceElement, declared only so that the merged code compiles.
package w8;

public interface x_2 {
}
