/*
 * Accessibility delegate that lets the platform fill the node first, then passes roleDescription
 * to info.q. It also adds a j3.h_2 action with the platform ACTION_CLICK id, labelled with the
 * fragment's localized visual-steps disclaimer action description.
 */
package app.instabug.consent;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.instabug.bug.R;

public final class IxreDexAccessibilityDelegate extends i3.c_2 {
    public final AttachmentsFragment fragment;
    public final String roleDescription;

    public IxreDexAccessibilityDelegate(AttachmentsFragment fragment, String roleDescription) {
        this.fragment = fragment;
        this.roleDescription = roleDescription;
    }

    @Override
    public final void d(View host, j3.n_2 info) {
        this.a.onInitializeAccessibilityNodeInfo(host, info.a);
        info.q(roleDescription);
        info.b(new j3.h_2(AccessibilityNodeInfo.ACTION_CLICK,
                fragment.getLocalizedString(R.string.ibg_bug_report_visual_steps_disclaimer_action_description)));
    }
}
