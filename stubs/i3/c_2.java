// Stand-in for androidx.core.view.AccessibilityDelegateCompat (AndroidX core, shrunk to c_2): a view's
// accessibility delegate; d (onInitializeAccessibilityNodeInfo) fills the node, by default through the
// platform's delegate a.
package i3;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public class c_2 {
    private static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();

    /** The platform delegate that does the default work. */
    public final View.AccessibilityDelegate a = DEFAULT_DELEGATE;

    /** The platform delegate that forwards to this one. */
    final View.AccessibilityDelegate bridge = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            d(host, j3.n_2.wrap(info));
        }
    };

    public void d(View host, j3.n_2 info) {
        a.onInitializeAccessibilityNodeInfo(host, info.a);
    }
}
