// Stand-in for the reporting SDK's update message (ui.dialog.DialogController; the SDK's own is not in
// the tree): the fragment app.announcements.AnnouncementNavigator shows for an announcement of type
// 101, its item under "announcement_item". It asks the user in a dialog: the item's title and text,
// its options as the buttons ([dismiss, update]); ui.dialog.ClickListener takes the choice (1: the
// answer is submitted to the screen, the callback; any other: the dialog closes, dismissed).
package ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;

import announcement.model.Announcement;
import announcement.model.AnnouncementAction;

public class DialogController extends Fragment implements ClickHandler {
    public static final int TAG = 101;

    public AnnouncementAction announcementAction;
    public AnnouncementActivity callback;
    public AlertDialog dialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AnnouncementActivity) {
            callback = (AnnouncementActivity) context;
            announcementAction = callback.announcementAction;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Announcement item = getArguments() != null ? (Announcement) getArguments().getSerializable("announcement_item") : null;
        if (item == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(item.title)
                .setMessage(item.description)
                .setCancelable(false);
        if (item.options.size() > 1) {
            builder.setPositiveButton(String.valueOf(item.options.get(1)), new ClickListener(this, 1));
        }
        if (!item.options.isEmpty()) {
            builder.setNegativeButton(String.valueOf(item.options.get(0)), new ClickListener(this, 0));
        }
        dialog = builder.show();
    }

    /** The user dismissed the update message: the screen hears it, unanswered. */
    public void closeDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (callback != null && announcementAction != null) {
            callback.E(announcementAction);
        }
    }

    @Override
    public void onDestroyView() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroyView();
    }
}
