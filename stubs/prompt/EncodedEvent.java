// Stand-in for the reporting SDK's prompt list accessibility delegate (prompt.EncodedEvent): with
// TalkBack on, each row of the options list is read with its place in the list.
package prompt;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ListView;

public final class EncodedEvent extends View.AccessibilityDelegate {
    private final PromptOptionsFragment fragment;

    public EncodedEvent(PromptOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        if (host instanceof ListView && fragment.items != null) {
            int position = ((ListView) host).getPositionForView(child);
            if (position >= 0 && position < fragment.items.size()) {
                child.setContentDescription(fragment.items.get(position).title + ", " + (position + 1) + " of " + fragment.items.size());
            }
        }
        return super.onRequestSendAccessibilityEvent(host, child, event);
    }
}
