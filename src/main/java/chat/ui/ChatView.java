package chat.ui;

import base.BaseView;

/**
 * Marker interface with no members of its own. ChatFragmentLauncher casts it to ChatActivity, so
 * other implementations would fail there.
 */
public interface ChatView extends BaseView {
}
