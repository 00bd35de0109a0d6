// Stand-in for the reporting SDK's reporting screen (com.instabug.bug.view.reporting
// .ReportingContainerActivity): hosts the report fragment of the bug being reported, by the process
// the intent names (the presenter's menu ids: 162 a bug, 161 feedback, 163 a question), with the screenshot taken at
// invocation as its first attachment; its presenter (ReportingPresenter) picks the fragment.
package com.instabug.bug.view.reporting;

import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.instabug.consent.AttachmentsFragment;
import app.instabug.consent.ReportingPresenter;
import app.instabug.consent.ReportingUtils;
import com.instabug.library.core.ui.BaseToolbarActivity;
import feedback.FeedbackItem;
import host.HostActivity;
import model.AttachmentType;
import reporting.ReportingContainer;

public class ReportingContainerActivity extends BaseToolbarActivity implements HostActivity, ReportingContainer, reporting.DiaryEntry {
    /** Set on creation counts, read by the dialogs of the screen. */
    public static int p;

    /** Whether the screenshot's fly-in still has to play. */
    public boolean n = true;
    /** The dialog the screen shows, if any. */
    public Object o;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        p++;
        FrameLayout container = new FrameLayout(this);
        container.setId(com.instabug.library.R.id.instabug_fragment_container);
        content.addView(container, new FrameLayout.LayoutParams(-1, -1));
        bugmodel.BugReport bug = com.instabug.bug.m_2.d().start();
        com.instabug.bug.m_2.f(this);
        int process = getIntent().getIntExtra("com.instabug.library.process", 162);
        switch (process) {
            case 161:
                bug.g = "feedback";
                break;
            case 163:
                bug.g = "ask a question";
                break;
            default:
                bug.g = "bug";
                break;
        }
        Uri screenshot = getIntent().getParcelableExtra("screenshot_uri");
        if (screenshot != null && !bug.h()) {
            bug.p = screenshot.getPath();
            bug.a(screenshot, AttachmentType.MAIN_SCREENSHOT, false);
        }
        ReportingPresenter reportingPresenter = new ReportingPresenter(this);
        l = reportingPresenter;
        H(com.instabug.library.R.id.instabug_fragment_container);
        reportingPresenter.showBugTypeScreen();
        getSupportFragmentManager().x(true);
    }

    /** Makes ready the container of that id for the report's fragments. */
    public void H(int containerId) {
        prepareFragmentContainer(containerId);
    }

    /** The question flow: a report fragment whose presenter asks a question. */
    public void I() {
        int containerId = com.instabug.library.R.id.instabug_fragment_container;
        H(containerId);
        AttachmentsFragment questionFragment = new AttachmentsFragment();
        questionFragment.presenter = new FeedbackItem(questionFragment, (ReportingPresenter) l, 0);
        ReportingUtils.addFragment(getSupportFragmentManager(), containerId, questionFragment, "ask_question", false);
    }

    @Override
    public void prepareFragmentContainer(int containerId) {
        if (findViewById(containerId) == null) {
            FrameLayout container = new FrameLayout(this);
            container.setId(containerId);
            content.addView(container, new FrameLayout.LayoutParams(-1, -1));
        }
    }

    /** A sub-screen of the report is shown (a repro step's preview): the toolbar's back button leaves it. */
    public void G() {
        m.setNavigationOnClickListener(view -> onBackPressed());
    }

    /** The report was discarded: the bug ends and the screen closes. */
    public void J() {
        com.instabug.bug.m_2.d().reset();
        finish();
    }

    /** The report fragment shown in the container. */
    public Fragment getReportFragment() {
        return getSupportFragmentManager().findFragmentById(com.instabug.library.R.id.instabug_fragment_container);
    }
}
