// Stand-in for React Native's DefaultHardwareBackBtnHandler under R8's name, declared only so that the merged code compiles.
package b3;

public interface a_2 {
}
