/*
 * Presenter for the reporting container activity, reached through Dispatcher's target Reference;
 * each method resolves the activity first and returns if it is gone. It swaps the fragment in
 * instabug_fragment_container according to the type string in m_2.d().a.g. After most switches it
 * restyles the pbi container. The constructor subscribes to EventHub's attachFile stream on the IO
 * scheduler and keeps that subscription in disposables. handleMenuAction writes the type string
 * before building a screen, so a later showBugTypeScreen call picks the same screen.
 */
package app.instabug.consent;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.ReportingContainerActivity;

import app.dairy.util.DairyUtils;
import bugreport.strings.BugReportTexts;
import compat.AccessibilityHelper;
import compat.ViewAccessibility;
import disposables.DisposableContainer;
import eventbus.Dispatcher;
import suggestion.SuggestImprovementConfig;
import host.HostActivity;
import hub.EventHub;
import logging.InstabugLog;
import model.AttachmentType;
import schedulers.Schedulers;
import streams.EventSource;
import app.touch.SessionDbStore;
import app.util.AppContextProvider;
import util.ThemeUtils;

import java.util.WeakHashMap;

public final class ReportingPresenter extends Dispatcher {

    /**
     * Keeps the attachFile subscription made in the constructor so it can be disposed with any
     * others added later.
     */
    public final DisposableContainer disposables = new DisposableContainer();

    public ReportingPresenter(HostActivity activity) {
        super(activity);

        // SessionDbStore is built with this presenter, the activity and 8, and is the subscriber
        // for attachFile events delivered on Schedulers.IO rather than the main thread.
        disposables.add(
                ((EventSource) EventHub.getInstance().attachFile)
                        .subscribe(
                                new SessionDbStore(this, activity, 8),
                                Schedulers.IO));
    }


    /**
     * Styles the pbi container with the foreground color and the ibg_bug_color_bg_pbi theme color,
     * and hides it from accessibility when TalkBack is on; it does nothing once the activity
     * reference is cleared.
     */
    public void applyPbiTheme() {
        if (target == null) return;
        HostActivity activity = (HostActivity) ((java.lang.ref.Reference) target).get();
        if (activity == null) return;

        ReportingContainerActivity reportingActivity = (ReportingContainerActivity) activity;

        final View pbiContainer = reportingActivity.findViewById(R.id.instabug_pbi_container);
        com.bumptech.glide.d_2.X(pbiContainer);
        final int tintColor = ThemeUtils.resolveColor(R.attr.instabug_foreground_color,
                reportingActivity);
        AppContextProvider.setForegroundColor(pbiContainer, tintColor);
        pbiContainer.setBackgroundColor(ThemeUtils.resolveThemeColor(reportingActivity,
                R.attr.ibg_bug_color_bg_pbi));

        // IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS hides the container and everything
        // inside it from TalkBack.
        if (DairyUtils.isTalkBackEnabled()) {
            View container = reportingActivity.findViewById(R.id.instabug_pbi_container);
            WeakHashMap viewMap = AccessibilityHelper.viewMap;
            ViewAccessibility.setImportantForAccessibility(container,
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }

    /**
     * Shows the screen for the type string in m_2.d().a.g. For feedback and bug it adds a fragment
     * whose bug_message argument is the current text from h. For ask a question it calls the
     * activity's I(). Any other value, a missing activity or a null m_2.d().a shows nothing.
     */
    public void showBugTypeScreen() {
        if (target == null) return;
        HostActivity activity = (HostActivity) ((java.lang.ref.Reference) target).get();
        if (activity == null || com.instabug.bug.m_2.d().a == null) {
            return;
        }

        String bugType = com.instabug.bug.m_2.d().a.g;

        switch (bugType) {
            case "feedback": {
                String bugFeed = null;
                if (com.instabug.bug.m_2.d().a != null)
                    bugFeed = com.instabug.bug.m_2.d().a.h;

                FragmentManager fragmentManager = ((ReportingContainerActivity) activity).getSupportFragmentManager();
                SuggestImprovementConfig feedbackFragment = new SuggestImprovementConfig();
                Bundle bundle = new Bundle();
                bundle.putString("bug_message", bugFeed);
                feedbackFragment.setArguments(bundle);
                // The feedback fragment uses tag com.instabug.bug.view.reporting.feedback.a, which
                // case 167 of handleMenuAction looks up; the bug fragment below uses tag a.
                ReportingUtils.addFragment(fragmentManager, R.id.instabug_fragment_container,
                        feedbackFragment, "com.instabug.bug.view.reporting.feedback.a", false);
                break;
            }
            case "ask a question":
                ((ReportingContainerActivity) activity).I();
                break;
            case "bug": {
                String bugReportNoteScreen = null;
                if (com.instabug.bug.m_2.d().a != null)
                    bugReportNoteScreen = com.instabug.bug.m_2.d().a.h;

                FragmentManager fragmentManager = ((ReportingContainerActivity) activity).getSupportFragmentManager();
                BugReportTexts bugFragment = new BugReportTexts();
                Bundle bundle = new Bundle();
                bundle.putString("bug_message", bugReportNoteScreen);
                bugFragment.setArguments(bundle);
                ReportingUtils.addFragment(fragmentManager, R.id.instabug_fragment_container,
                        bugFragment, "a", false);
                break;
            }
        }
    }

    /**
     * Applies a menu choice: 161, 162 and 163 retype the current report and show the matching
     * screen, 167 resumes it without retyping, and any other id does nothing.
     */
    public void handleMenuAction(int id) {
        if (target == null) return;
        HostActivity activity = (HostActivity) ((java.lang.ref.Reference) target).get();
        if (activity == null) return;

        switch (id) {
            // Switch the current report to a bug report
            case 162: {
                if (com.instabug.bug.m_2.d().a == null) break;
                // The type string is written before the screen is built, so a later
                // showBugTypeScreen call also picks the bug fragment.
                com.instabug.bug.m_2.d().a.g = "bug";

                final String screenshotPath = com.instabug.bug.m_2.d().a.p;
                // If h() is false and a path p is set, that path is attached as MAIN_SCREENSHOT
                // before the switch, the same step as in cases 161 and 163.
                if (!com.instabug.bug.m_2.d().a.h() && screenshotPath != null) {
                    com.instabug.bug.m_2.d().a.a(
                            Uri.parse(screenshotPath), AttachmentType.MAIN_SCREENSHOT, false);
                }

                ((ReportingContainerActivity) activity).H(R.id.instabug_fragment_container);
                FragmentManager fragmentManager = ((ReportingContainerActivity) activity).getSupportFragmentManager();
                String bugMessage = com.instabug.bug.m_2.d().a.h;
                BugReportTexts bugFragment = new BugReportTexts();
                Bundle bundle = new Bundle();
                bundle.putString("bug_message", bugMessage);
                bugFragment.setArguments(bundle);
                ReportingUtils.addFragment(fragmentManager, R.id.instabug_fragment_container,
                        bugFragment, "a", false);

                // Cases 161 and 162 restyle through the activity's presenter field l and skip it
                // when l is null, while case 163 calls applyPbiTheme on this instance.
                if (((ReportingContainerActivity) activity).l != null)
                    ((ReportingPresenter) ((ReportingContainerActivity) activity).l).applyPbiTheme();
                break;
            }

            // Switch the current report to a question
            case 163: {
                if (com.instabug.bug.m_2.d().a == null) break;
                com.instabug.bug.m_2.d().a.g = "ask a question";

                final String screenshotPath3 = com.instabug.bug.m_2.d().a.p;
                if (!com.instabug.bug.m_2.d().a.h() && screenshotPath3 != null) {
                    com.instabug.bug.m_2.d().a.a(
                            Uri.parse(screenshotPath3), AttachmentType.MAIN_SCREENSHOT, false);
                }

                // Unlike cases 161 and 162, this case calls I() on the activity instead of running
                // H and addFragment itself.
                if (target != null) {
                    HostActivity activity2 = (HostActivity) ((java.lang.ref.Reference) target).get();
                    if (activity2 != null) {
                        ((ReportingContainerActivity) activity2).I();
                    }
                }

                applyPbiTheme();
                break;
            }

            // Switch the current report to feedback
            case 161: {
                if (com.instabug.bug.m_2.d().a == null) break;
                com.instabug.bug.m_2.d().a.g = "feedback";

                String screenshotPath2 = com.instabug.bug.m_2.d().a.p;
                if (!com.instabug.bug.m_2.d().a.h() && screenshotPath2 != null) {
                    com.instabug.bug.m_2.d().a.a(
                            Uri.parse(screenshotPath2), AttachmentType.MAIN_SCREENSHOT, false);
                }

                ((ReportingContainerActivity) activity).H(R.id.instabug_fragment_container);
                FragmentManager fragmentManager = ((ReportingContainerActivity) activity).getSupportFragmentManager();
                String feedbackMessage = com.instabug.bug.m_2.d().a.h;
                SuggestImprovementConfig feedbackFragment = new SuggestImprovementConfig();
                Bundle bundle = new Bundle();
                bundle.putString("bug_message", feedbackMessage);
                feedbackFragment.setArguments(bundle);
                ReportingUtils.addFragment(fragmentManager, R.id.instabug_fragment_container,
                        feedbackFragment, "com.instabug.bug.view.reporting.feedback.a", false);

                if (((ReportingContainerActivity) activity).l != null)
                    ((ReportingPresenter) ((ReportingContainerActivity) activity).l).applyPbiTheme();
                break;
            }

            // Resume a bug report that was left open
            case 167: {
                InstabugLog.logDebug("IBG-BR", "startWithHangingBug");
                if (com.instabug.bug.m_2.d().a != null)
                    InstabugLog.logDebug("IBG-BR", "bug attachment size: " + com.instabug.bug.m_2.d().a.e().size());
                com.instabug.bug.m_2.d().b = false;

                FragmentManager fm = ((ReportingContainerActivity) activity).getSupportFragmentManager();
                int feedbackCode = SuggestImprovementConfig.REQUEST_CODE;
                boolean isFragmentAttached = false;
                // A fragment already attached under the feedback tag is kept; only when it is
                // absent do H and showBugTypeScreen rebuild the screen from the current type
                // string.
                if (fm.findFragmentByTag("com.instabug.bug.view.reporting.feedback.a") != null) {
                    isFragmentAttached = true;
                }

                if (!isFragmentAttached) {
                    ((ReportingContainerActivity) activity).H(R.id.instabug_fragment_container);
                    if (((ReportingContainerActivity) activity).l != null)
                        ((ReportingPresenter) ((ReportingContainerActivity) activity).l).showBugTypeScreen();
                }

                com.instabug.bug.m_2.d();
                com.instabug.bug.m_2.f((ReportingContainerActivity) activity);
                // applyPbiTheme runs after f whether or not the screen was rebuilt above.
                if (((ReportingContainerActivity) activity).l != null)
                    ((ReportingPresenter) ((ReportingContainerActivity) activity).l).applyPbiTheme();
                break;
            }
        }
    }


}
