// Stand-in for androidx.dynamicanimation's SpringForce, declared only so that the merged code compiles.
package animation;

public class SpringSolver {
    public double finalPosition;
    public double velocityThreshold;
    public double positionThreshold;

    public SpringVector solve(double position, double velocity, long deltaTimeMillis) {
        return new SpringVector();
    }
}
