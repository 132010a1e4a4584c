// Stand-in for appcompat's AppCompatDelegateImpl.PanelFeatureState, declared only so that the merged code compiles.
package e;

public class y_2 {
    public j.l_2 h;
    public int a;
}
