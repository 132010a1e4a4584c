// Stand-in for an unidentified expo-secure-store checked exception, declared only so that the merged code compiles.
package steps;

public class StepException extends Exception {
}
