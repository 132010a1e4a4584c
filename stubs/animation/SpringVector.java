// Stand-in for androidx.dynamicanimation's DynamicAnimation.MassState, declared only so that the merged code compiles.
package animation;

public class SpringVector {
    public float position;
    public float velocity;
}
