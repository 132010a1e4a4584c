// Stand-in for React Native's bolts Task.makeVoid() continuation, declared only so that the merged code compiles.
package app.bridge.reload;

public final class ResultMapper {
    public ResultMapper(int kind) {}
}
