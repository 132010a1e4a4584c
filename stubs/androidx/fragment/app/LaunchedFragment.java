// Stand-in giving merged code outside androidx.fragment.app the package-private FragmentManager.LaunchedFragmentInfo queue and findFragmentByWho (used by FragmentManager's own activity-result callback).
package androidx.fragment.app;

public final class LaunchedFragment {
    public final String mWho;
    public final int mRequestCode;

    private LaunchedFragment(FragmentManager.LaunchedFragmentInfo info) {
        mWho = info.mWho;
        mRequestCode = info.mRequestCode;
    }

    public static LaunchedFragment pollLast(FragmentManager fragmentManager) {
        FragmentManager.LaunchedFragmentInfo info = fragmentManager.mLaunchedFragments.pollLast();
        return info == null ? null : new LaunchedFragment(info);
    }

    public static Fragment findFragmentByWho(FragmentManager fragmentManager, String who) {
        return fragmentManager.findFragmentByWho(who);
    }
}
