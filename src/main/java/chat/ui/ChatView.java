/*
 * Marker interface with no members of its own; ChatFragmentLauncher casts it to ChatActivity.
 */
package chat.ui;

import app.views.BaseView;

public interface ChatView extends BaseView {
}
