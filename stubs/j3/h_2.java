// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat (AndroidX
// core, shrunk to h_2): an accessibility action id with its label.
package j3;

import android.view.accessibility.AccessibilityNodeInfo;

public final class h_2 {
    final AccessibilityNodeInfo.AccessibilityAction action;

    public h_2(int actionId, CharSequence label) {
        this.action = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
    }
}
