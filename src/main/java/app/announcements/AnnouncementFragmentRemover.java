/*
 * Removes the activity's current fragment and then schedules a follow-up step. When the activity's
 * fragment container holds a fragment and its shouldRemoveFragment flag is set, it runs a
 * transaction on that fragment with the fly-out-to-bottom animation. Whenever a fragment manager
 * exists, it then posts a TaskRunnable of type 20 to run 300 ms later.
 */
package app.announcements;

import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.tasks.TaskRunnable;

import com.instabug.survey.R;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;

public final class AnnouncementFragmentRemover implements Runnable {

    public final AnnouncementActivity activity;

    public AnnouncementFragmentRemover(AnnouncementActivity announcementActivity) {
        this.activity = announcementActivity;
    }

    @Override
    public final void run() {
        AnnouncementActivity announcementActivity = this.activity;

        // Without a fragment manager nothing runs and no follow-up is posted.
        if (announcementActivity.getSupportFragmentManager() == null) {
            return;
        }
        Fragment fragment = announcementActivity.getSupportFragmentManager().findFragmentById(R.id.instabug_fragment_container);
        if (fragment != null && announcementActivity.shouldRemoveFragment) {
            FragmentManager supportFragmentManager = announcementActivity.getSupportFragmentManager();
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
            transaction.g(0, R.anim.instabug_anim_flyout_to_bottom);
            transaction.m(fragment);
            transaction.i();
        }
        // The new Handler and runnable are written to the activity's fields, overwriting any
        // earlier references, so the activity holds the pending follow-up.
        announcementActivity.handler = new Handler();
        announcementActivity.pendingRunnable = new TaskRunnable(this, 20);
        announcementActivity.handler.postDelayed(announcementActivity.pendingRunnable, 300);
    }
}
