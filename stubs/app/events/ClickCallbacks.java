// Stand-in for the reporting SDK's chat fragment (app.events.ClickCallbacks): the screen of one chat
// that chat.ui.ChatFragmentLauncher puts into ChatActivity's fragment container, the chat's number
// under the "chat_number" argument; its permission dialog (app.update.DialogClickListener kind 3)
// opens the app's settings from the fragment's activity.
package app.events;

import androidx.fragment.app.Fragment;

public class ClickCallbacks extends Fragment {
    // The request code of the chat's attachment pick.
    public static final int ACTION_CODE = 3871;
    public static int initMarker;

    public ClickCallbacks() {
    }
}
