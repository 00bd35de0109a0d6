// Stand-in for the reporting SDK's fragment helper (app.instabug.consent.FragmentUtils; the code also
// names it navigation.FragmentNavigator): puts a screen of the report flow in place of the one in the
// container, on the back stack under its tag when asked, so back returns to the report.
package app.instabug.consent;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentUtils {
    public static void replaceFragment(FragmentManager fragmentManager, int containerViewId, Fragment fragment, String tag, boolean addToBackStack) {
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.f(containerViewId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.j();
    }
}
