// Stand-in for Material's MaterialShapeDrawable (e = stroke inset), declared only so that the merged code compiles.
package k5;

public class i_2 {
    public float e() { return 0f; }
}
