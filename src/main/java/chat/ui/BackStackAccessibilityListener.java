/*
 * Keeps screen readers on the last fragment that has a view in the ChatActivity's fragment
 * manager. Each call to n collects the fragments whose views exist, marks the last one important
 * for accessibility and sends it a focus event, and hides every earlier one along with its
 * descendants. No state is kept between calls, so each call works from the manager's current list.
 */
package chat.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.r0_2;

import com.instabug.chat.ui.ChatActivity;

import i3.i1_2;
import i3.q0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import android.view.accessibility.AccessibilityEvent;

public final class BackStackAccessibilityListener implements r0_2 {
    public final ChatActivity activity;

    public BackStackAccessibilityListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void n() {
        List fragments = this.activity.getSupportFragmentManager().H();
        List visibleFragments = new ArrayList();

        // Fragments without a view are dropped first, so the last index points at a fragment that
        // can actually take focus.
        for (Fragment fragment : (List<Fragment>) fragments) {
            if (fragment.getView() != null) {
                visibleFragments.add(fragment);
            }
        }

        // Only the top fragment stays visible to accessibility services and gets focus.
        for (int index = 0; index < visibleFragments.size(); index++) {
            View view = ((Fragment) visibleFragments.get(index)).getView();
            if (view != null) {
                // With three fragments that have views, index 2 gets mode 1 and the focus event
                // while indexes 0 and 1 get mode 4; an empty list changes nothing.
                if (index == visibleFragments.size() - 1) {
                    WeakHashMap viewMap = i1_2.a;
                    // 1: important for accessibility
                    q0_2.s(view, 1);
                    // 32768: accessibility focus event
                    view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                } else {
                    WeakHashMap viewMap = i1_2.a;
                    // 4: hide the view and its descendants from accessibility
                    q0_2.s(view, 4);
                }
            }
        }
    }
}
