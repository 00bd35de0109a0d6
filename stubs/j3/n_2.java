// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat (AndroidX core, shrunk to n_2): the
// platform node (a) with the shrunk setters the code calls.
package j3;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

public final class n_2 {
    public final AccessibilityNodeInfo a;

    private n_2(AccessibilityNodeInfo info) {
        this.a = info;
    }

    public static n_2 wrap(AccessibilityNodeInfo info) {
        return new n_2(info);
    }

    /** addAction. */
    public void b(h_2 action) {
        a.addAction(action.action);
    }

    /** setBoundsInParent. */
    @SuppressWarnings("deprecation")
    public void m(Rect bounds) {
        a.setBoundsInParent(bounds);
    }

    /** setRoleDescription (kept in the node's extras, as the compat class does). */
    public void q(CharSequence roleDescription) {
        a.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", roleDescription);
    }

    /** setContentDescription. */
    public void w(CharSequence description) {
        a.setContentDescription(description);
    }

    /** setScreenReaderFocusable: the view is read as one item, by its description. */
    public void u(boolean focusable) {
        a.setScreenReaderFocusable(focusable);
    }
}
