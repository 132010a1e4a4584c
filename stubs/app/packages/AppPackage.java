// Stand-in for React Native's ReactPackage, declared only so that the merged code compiles.
package app.packages;

public interface AppPackage {
}
