/*
 * Resizes the announcement activity's container to a height from CompareHelper.calculateHeight. It
 * reaches the activity through the WeakReference kept in the Dispatcher base target.
 */
package app.announcements;

import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.hash.CompareHelper;

import com.instabug.library.core.ui.BaseFragmentActivity;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;

import eventbus.Dispatcher;

import java.lang.ref.WeakReference;

public final class AnnouncementHeightUpdater extends Dispatcher {

    public AnnouncementHeightUpdater(AnnouncementContract target) {
        super(target);
    }

    public final void adjustHeight(boolean isPlayerVisible) {
        // Returns without effect if the activity was collected or has no view context.
        AnnouncementContract activity = (AnnouncementContract) ((WeakReference) target).get();
        if (activity != null && ((BaseFragmentActivity) activity).getViewContext() != null) {
            AppCompatActivity appCompatActivity = ((BaseFragmentActivity) activity).getViewContext();
            if (appCompatActivity != null) {
                // The casts assume the target is an AnnouncementActivity whose container's layout
                // params are RelativeLayout.LayoutParams; any other params type fails the cast.
                int height = CompareHelper.calculateHeight(appCompatActivity, 2);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((AnnouncementActivity) activity).container.getLayoutParams();
                layoutParams.height = height;
                ((AnnouncementActivity) activity).container.setLayoutParams(layoutParams);
            }
        }
    }

}
