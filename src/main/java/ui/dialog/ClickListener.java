/*
 * Dialog button listener whose fixed action decides the click: action 1 fills each announcement's
 * answer and submits through the owner's callback, and any other action closes the dialog.
 */
package ui.dialog;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import announcement.model.Announcement;
import announcement.model.AnnouncementAction;

public final class ClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final DialogController owner;

    public ClickListener(DialogController dialogController, int i) {
        this.action = i;
        this.owner = dialogController;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked button index is ignored; behavior depends only on the action given at
        // construction.
        int action = this.action;
        if (action == 1) {
            AnnouncementAction announcementAction = this.owner.announcementAction;
            if (announcementAction != null) {
                ArrayList announcements = announcementAction.announcements;
                // When the action, its list or the callback is null, nothing is submitted and the
                // dialog is not closed here either.
                if (announcements != null && this.owner.callback != null) {
                    // Every entry takes its second option as the answer before submitting
                    int index = 0;
                    while (index < announcements.size()) {
                        Announcement announcement = (Announcement) announcements.get(index);
                        List list = announcement.options;
                        if (list != null) {
                            // Each options list needs at least two entries, or get(1) throws
                            // IndexOutOfBoundsException before anything is submitted.
                            announcement.answer = (String) list.get(1);
                        }
                        index++;
                    }
                    this.owner.callback.submitAnnouncement(this.owner.announcementAction);
                }
            }
            return;
        }
        this.owner.closeDialog();
    }
}
