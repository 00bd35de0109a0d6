// Stand-in for androidx.fragment.app.FragmentManager.OnBackStackChangedListener under its shrunk name r0_2: n is
// onBackStackChanged.
package androidx.fragment.app;

public interface r0_2 extends FragmentManager.OnBackStackChangedListener {
    void n();

    @Override
    default void onBackStackChanged() {
        n();
    }
}
