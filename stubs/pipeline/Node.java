// Stand-in for an unidentified library pipeline node type, declared only so that the merged code compiles.
package pipeline;

public interface Node {
}
