// Stand-in for appcompat's ActionMenuPresenter (h = menu, j = callback, D = openSubMenuId), declared only so that the merged code compiles.
package k;

public class k_2 {
    public j.l_2 h;
    public j.w_2 j;
    public int D;
}
