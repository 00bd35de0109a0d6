// Stand-in for the reporting SDK's reporting screen (com.instabug.bug.view.reporting
// .ReportingContainerActivity): hosts the report fragment (AttachmentsFragment) of the bug being
// reported, by the process the intent names (162 a bug, 163 feedback, 167 a question), with the
// screenshot taken at invocation as its first attachment.
package com.instabug.bug.view.reporting;

import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import app.instabug.consent.AttachmentsFragment;
import app.instabug.consent.ReportingPresenter;
import com.instabug.library.core.ui.BaseToolbarActivity;
import feedback.FeedbackItem;
import host.HostActivity;
import model.AttachmentType;
import reporting.ReportingContainer;

public class ReportingContainerActivity extends BaseToolbarActivity implements HostActivity, ReportingContainer {
    /** Set on creation counts, read by the dialogs of the screen. */
    public static int p;

    /** Whether the screenshot's fly-in still has to play. */
    public boolean n = true;
    /** The dialog the screen shows, if any. */
    public Object o;
    public AttachmentsFragment reportFragment;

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
        int mode;
        switch (process) {
            case 163:
                bug.g = "feedback";
                mode = 2;
                break;
            case 167:
                bug.g = "ask a question";
                mode = 0;
                break;
            default:
                bug.g = "bug";
                mode = 1;
                break;
        }
        Uri screenshot = getIntent().getParcelableExtra("screenshot_uri");
        if (screenshot != null && !bug.h()) {
            bug.p = screenshot.getPath();
            bug.a(screenshot, AttachmentType.MAIN_SCREENSHOT, false);
        }
        ReportingPresenter reportingPresenter = new ReportingPresenter(this);
        l = reportingPresenter;
        reportFragment = new AttachmentsFragment();
        reportFragment.presenter = new FeedbackItem(reportFragment, reportingPresenter, mode);
        H(com.instabug.library.R.id.instabug_fragment_container);
    }

    /** Shows the report fragment in the container of that id. */
    public void H(int containerId) {
        prepareFragmentContainer(containerId);
        BackStackRecord transaction = new BackStackRecord(getSupportFragmentManager());
        transaction.f(containerId, reportFragment, "report");
        transaction.i();
        getSupportFragmentManager().x(true);
    }

    @Override
    public void prepareFragmentContainer(int containerId) {
        if (findViewById(containerId) == null) {
            FrameLayout container = new FrameLayout(this);
            container.setId(containerId);
            content.addView(container, new FrameLayout.LayoutParams(-1, -1));
        }
    }

    /** The report was discarded: the bug ends and the screen closes. */
    public void J() {
        com.instabug.bug.m_2.d().reset();
        finish();
    }

    public Fragment getReportFragment() {
        return reportFragment;
    }
}
