// Stand-in for React Native's LogicalEdge (com.facebook.react.uimanager.style), declared only so that the merged code compiles.
package layout;

public enum Edge {
    ALL, LEFT, RIGHT, TOP, BOTTOM, START, END, HORIZONTAL, VERTICAL, BLOCK_START, BLOCK_END, BLOCK;
}
