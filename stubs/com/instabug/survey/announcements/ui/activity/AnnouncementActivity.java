// Stand-in for the reporting SDK's announcement screen (com.instabug.survey.announcements.ui.activity
// .AnnouncementActivity; the SDK's own is not in the tree): scheduling.AnnouncementManager starts it
// with the announcement the server sent ("announcement"). app.announcements.AnnouncementNavigator shows
// the announcement's fragment in the screen's container (a "what's new" card, or an update message's
// dialog); once the user answered or dismissed it (E), the answer goes to the server, the fragment
// flies out (AnnouncementFragmentRemover) and the screen closes.
package com.instabug.survey.announcements.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.instabug.library.core.ui.BaseFragmentActivity;
import com.instabug.library.util.TimeUtils;
import com.instabug.survey.R;

import announcement.model.AnnouncementAction;
import app.announcements.AnnouncementContract;
import app.announcements.AnnouncementFragmentRemover;
import app.announcements.AnnouncementHeightUpdater;
import app.announcements.AnnouncementNavigator;
import preferences.CoreSettings;
import scheduling.AnnouncementManager;

public class AnnouncementActivity extends BaseFragmentActivity implements AnnouncementContract {
    public View container;
    public AnnouncementAction announcementAction;
    public boolean shouldRemoveFragment;
    public Handler handler;
    public Runnable pendingRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout root = new RelativeLayout(this);
        FrameLayout fragmentContainer = new FrameLayout(this);
        fragmentContainer.setId(R.id.instabug_fragment_container);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        root.addView(fragmentContainer, params);
        container = fragmentContainer;
        setContentView(root);
        AnnouncementHeightUpdater presenter = new AnnouncementHeightUpdater(this);
        l = presenter;
        announcementAction = (AnnouncementAction) getIntent().getSerializableExtra("announcement");
        if (announcementAction == null) {
            finish();
            return;
        }
        if (announcementAction.type == 100) {
            // The "what's new" card takes the lower part of the screen.
            presenter.adjustHeight(false);
        }
        if (savedInstanceState == null) {
            AnnouncementNavigator.showAnnouncementFragment(getSupportFragmentManager(), announcementAction);
        }
    }

    /** The update message's answer was chosen (ui.dialog.ClickListener): it goes to the server. */
    public void submitAnnouncement(AnnouncementAction action) {
        action.state = 1;
        E(action);
    }

    /**
     * The announcement is over (answered, closed or swiped away): its answer, or that it was
     * dismissed, goes to the server; the card flies out and the screen closes.
     */
    public void E(AnnouncementAction action) {
        if (action.state == 0) {
            action.state = 2;
        }
        AnnouncementManager.submit(action);
        if (CoreSettings.getAnnouncementSettings() != null) {
            CoreSettings.getAnnouncementSettings().setLastAnnouncementTime(TimeUtils.currentTimeMillis());
        }
        shouldRemoveFragment = true;
        runOnUiThread(new AnnouncementFragmentRemover(this));
    }
}
