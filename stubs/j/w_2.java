// Stand-in for appcompat's MenuPresenter.Callback (androidx.appcompat.view.menu), declared only so that the merged code compiles.
package j;

public interface w_2 {
    void c(l_2 menu, boolean allMenusAreClosing);

    boolean p(l_2 menu);
}
