// Stand-in for React Native's LogicalEdge (com.facebook.react.uimanager.style); shared is declared with the type the merged code gives it, declared only so that the merged code compiles.
package layout;

import cache.AesEncryptor;

public enum Edge {
    ALL, LEFT, RIGHT, TOP, BOTTOM, START, END, HORIZONTAL, VERTICAL, BLOCK_START, BLOCK_END, BLOCK;

    public static AesEncryptor shared;
}
