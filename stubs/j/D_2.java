// Stand-in for appcompat's SubMenuBuilder (z = parent menu, A_3 = item with a = id), declared only so that the merged code compiles.
package j;

public abstract class D_2 extends l_2 {
    public l_2 z;
    public Item A_3;

    public static class Item {
        public int a;
    }
}
