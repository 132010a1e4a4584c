// Stand-in for an unidentified value returned by a constant lambda, declared only so that the merged code compiles.
package app.loader;

public class ResultValue {
}
