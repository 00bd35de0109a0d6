/*
 * Shows an announcement fragment in the activity's fragment container, chosen by the action's
 * type. Type 100 builds an AnnouncementController with fly-in and fly-out animations, and type 101
 * builds a DialogController with no animation. Each fragment gets the action's first announcement
 * in its arguments under "announcement_item".
 */
package app.announcements;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.instabug.survey.R;

import java.util.ArrayList;

import announcement.model.Announcement;
import announcement.model.AnnouncementAction;
import announcement.ui.AnnouncementController;
import ui.dialog.DialogController;

public abstract class AnnouncementNavigator {
    public static void showAnnouncementFragment(FragmentManager fragmentManager, AnnouncementAction announcementAction) {
        Fragment dialogController;
        ArrayList<Announcement> announcements;
        // Any type other than 100 or 101 does nothing; a null announcement list also does nothing.
        int type = announcementAction.type;
        if (type == 100) {
            if ((announcements = announcementAction.announcements) != null) {
                // Only the first item is shown; an empty list makes get(0) throw
                // IndexOutOfBoundsException.
                Announcement announcement = announcements.get(0);
                int tag = AnnouncementController.TAG;
                Bundle bundle = new Bundle();
                bundle.putSerializable("announcement_item", announcement);
                dialogController = new AnnouncementController();
                dialogController.setArguments(bundle);
                // The transaction is given the fly-in and fly-out animation resources, then the
                // container id with the new fragment and no tag.
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                transaction.g(R.anim.instabug_anim_flyin_from_bottom, R.anim.instabug_anim_flyout_to_bottom);
                transaction.f(R.id.instabug_fragment_container, dialogController, null);
                transaction.i();
            }
        } else if (type == 101) {
            ArrayList<Announcement> dialogAnnouncements = announcementAction.announcements;
            if (dialogAnnouncements != null) {
                Announcement dialogAnnouncement = dialogAnnouncements.get(0);
                int dialogTag = DialogController.TAG;
                Bundle dialogBundle = new Bundle();
                dialogBundle.putSerializable("announcement_item", dialogAnnouncement);
                dialogController = new DialogController();
                dialogController.setArguments(dialogBundle);
                androidx.fragment.app.a_2 dialogTransaction = new androidx.fragment.app.a_2(fragmentManager);
                // The dialog path passes 0 for both animation arguments, so it gets no fly-in or
                // fly-out resources.
                dialogTransaction.g(0, 0);
                dialogTransaction.f(R.id.instabug_fragment_container, dialogController, null);
                dialogTransaction.i();
            }
        }
    }
}
