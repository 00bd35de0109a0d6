// Stand-in for androidx.fragment.app.FragmentManagerImpl (AndroidX fragment, shrunk to u0_2): the fragment
// manager an activity or fragment hands out.
package androidx.fragment.app;

public class u0_2 extends FragmentManager {
    u0_2(FragmentActivity host, Fragment parent) {
        super(host, parent);
    }
}
