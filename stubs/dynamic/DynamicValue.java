// Stand-in for React Native's Dynamic (com.facebook.react.bridge), declared only so that the merged code compiles.
package dynamic;

public class DynamicValue {
}
