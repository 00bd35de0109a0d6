/*
 * Forwards the announcement screen's close and dismiss callbacks to the hosting activity. The view
 * is held only through the weak reference in the inherited target, so it can be collected while
 * this presenter lives. Both close and onDismissed resolve that reference, treat the view as an
 * AnnouncementController, and pass the controller's current action to the activity's E method.
 * They do nothing when the view is gone or the activity or action is null. The touch, tap and
 * swipe hooks are empty, so those gestures cause no action here.
 */
package announcement.ui;

import android.view.GestureDetector;

import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;

import eventbus.Dispatcher;
import listeners.AnnouncementActionListener;
import listeners.AnnouncementDismissListener;
import announcement.model.AnnouncementAction;

import java.lang.ref.WeakReference;

public final class AnnouncementGesturePresenter extends Dispatcher implements AnnouncementActionListener, AnnouncementDismissListener {
    public GestureDetector gestureDetector;

    public AnnouncementGesturePresenter(AnnouncementView view) {
        super(view);
    }

    @Override
    public final void close() {
        AnnouncementView view = (AnnouncementView) ((WeakReference) this.target).get();
        if (view != null) {
            // The cast assumes every AnnouncementView handed to this presenter is an
            // AnnouncementController; any other implementation throws ClassCastException here.
            AnnouncementController controller = (AnnouncementController) view;
            AnnouncementActivity announcementActivity = controller.activity;
            if (announcementActivity != null) {
                AnnouncementAction announcementAction = controller.announcementAction;
                if (announcementAction != null) {
                    announcementActivity.E(announcementAction);
                }
            }
        }
    }

    @Override
    public final void onDismissed() {
        // Follows the same path as close, so a dismissal and a close both hand the activity the
        // same action.
        AnnouncementView view = (AnnouncementView) ((WeakReference) this.target).get();
        if (view != null) {
            AnnouncementController controller = (AnnouncementController) view;
            AnnouncementActivity announcementActivity = controller.activity;
            if (announcementActivity != null) {
                AnnouncementAction announcementAction = controller.announcementAction;
                if (announcementAction != null) {
                    announcementActivity.E(announcementAction);
                }
            }
        }
    }

    @Override
    public final void onSwipeStart() {
    }

    @Override
    public final void onTap() {
    }

    @Override
    public final void onTouchEnd() {
    }

    @Override
    public final void onTouchStart() {
    }
}
