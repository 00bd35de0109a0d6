/*
 * Runs one of six attachment-screen actions on an AttachmentsFragment, chosen by the id given at
 * construction. Ids 0 and 1 check m_2.d().a and a limit of four from g() before refreshing the
 * presenter or asking for image read permission. Id 2 starts screen recording after several
 * checks. Id 3 toggles the bottom sheet, and id 4 opens a screenshot view centred on the last
 * attachment. Any other id either opens the thanks screen or finishes the reporting activity.
 * State is shared through the fragment's presenter, bottom sheet, recycler view and host activity,
 * and through the static object from m_2.d().
 */
package app.instabug.consent;

import android.content.Intent;
import android.graphics.Rect;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.instabug.bug.R;
import com.instabug.bug.view.InstabugThanksActivity;
import com.instabug.bug.view.reporting.ReportingContainerActivity;

import bugreport.BugReportStore;
import cache.AttributeEntry;
import cache.AttributeStore;
import app.security.TaggedWrapper;
import androidx.core.content.ContextCompat;
import app.text.InstabugUtils;
import app.crash.ComposeHelper;
import eventbus.Dispatcher;
import logging.InstabugLog;
import app.treatment.TreatmentTimeline;
import prefs.ApmStore;
import session.SessionManager;
import mvp.PermissionHost;
import usage.UsageLimitStore;
import app.util.ImageLoaderTask;
import video.VideoEncoder;

public final class ReportActionTask implements Runnable {
    public final AttachmentsFragment fragment;
    public final int id;

    public ReportActionTask(AttachmentsFragment attachmentsFragment, int i) {
        this.id = i;
        this.fragment = attachmentsFragment;
    }
    @Override
    public final void run() {
        // Default error text, replaced by Bug is null when m_2.d().a is null, so one log call
        // after the branch covers both failures.
        String str = "Presenter is null";
        int i = this.id;
        AttachmentsFragment attachmentsFragment = this.fragment;
        switch (i) {
            case 0:
                if (com.instabug.bug.m_2.d().a != null) {
                    // A value of four or more from g() stops here with the limit message; for
                    // example 4 shows it, while 3 goes on to the presenter.
                    if (com.instabug.bug.m_2.d().a.g() >= 4) {
                        AttachmentsFragment.showLimitReached(attachmentsFragment);
                        return;
                    }
                    int i2 = AttachmentsFragment.REQUEST_CODE;
                    Dispatcher dispatcher = attachmentsFragment.presenter;
                    // With no presenter, control falls through to the log call with Presenter is
                    // null.
                    if (dispatcher != null) {
                        ((AttachmentsPresenter) dispatcher).refresh();
                        return;
                    }
                } else {
                    str = "Bug is null";
                }
                InstabugLog.logError("IBG-BR", str);
                return;
            case 1:
                if (com.instabug.bug.m_2.d().a != null) {
                    if (com.instabug.bug.m_2.d().a.g() >= 4) {
                        AttachmentsFragment.showLimitReached(attachmentsFragment);
                        return;
                    }
                    int i3 = AttachmentsFragment.REQUEST_CODE;
                    Dispatcher dispatcher2 = attachmentsFragment.presenter;
                    if (dispatcher2 != null) {
                        AttachmentsPresenter attachmentsPresenter = (AttachmentsPresenter) dispatcher2;
                        // While the presenter is busy the tap is ignored, and the b flag below is
                        // left unchanged.
                        if (attachmentsPresenter.isBusy) {
                            return;
                        }
                        com.instabug.bug.m_2.d().b = true;
                        if (attachmentsPresenter.target != null) {
                            ReportingView reportingView = (ReportingView) attachmentsPresenter.target.get();
                            if (reportingView != null) {
                                // API 33 and later request READ_MEDIA_IMAGES for images; earlier
                                // levels request READ_EXTERNAL_STORAGE.
                                String string = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
                                TreatmentTimeline.requestPermission((PermissionHost) reportingView, string, 3873, new PermissionResultTask(reportingView, 0), new PermissionResultTask(reportingView, 1));
                                return;
                            }
                        }
                        return;
                    }
                } else {
                    str = "Bug is null";
                }
                InstabugLog.logError("IBG-BR", str);
                return;
            case 2:
                if (com.instabug.bug.m_2.d().a != null) {
                    // Recording proceeds only when g() is under four and the store's settings are
                    // enabled; failing either condition shows the limit message below.
                    if (com.instabug.bug.m_2.d().a.g() < 4) {
                        BugReportStore.getInstance2();
                        if (BugReportStore.getSettings().isEnabled()) {
                            int i4 = AttachmentsFragment.REQUEST_CODE;
                            TaggedWrapper.getDefaultInstance();
                            // If the VideoEncoder instance is busy, a short toast is shown instead
                            // of starting another capture.
                            if (!VideoEncoder.getInstance().busy) {
                                if (attachmentsFragment.getActivity() == null) {
                                    return;
                                }
                                String recordAudio = "android.permission.RECORD_AUDIO";
                                // Without microphone permission, the code requests it with code
                                // 177 and does not start capture in this run.
                                if (ContextCompat.checkSelfPermission(attachmentsFragment.getActivity(), recordAudio) != 0) {
                                    attachmentsFragment.requestPermissions(new String[]{recordAudio}, 177);
                                    return;
                                }
                                if (attachmentsFragment.getActivity() != null) {
                                    MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) attachmentsFragment.getActivity().getSystemService("media_projection");
                                    // getSystemService can return null, in which case nothing is
                                    // started.
                                    if (mediaProjectionManager != null) {
                                        ReportingUtils.startScreenCapture(mediaProjectionManager, attachmentsFragment);
                                        return;
                                    }
                                }
                                return;
                            }
                            if (attachmentsFragment.getContext() != null) {
                                Toast.makeText(attachmentsFragment.getContext().getApplicationContext(), R.string.instabug_str_video_encoder_busy, Toast.LENGTH_SHORT).show();
                            }
                            return;
                        }
                    }
                    AttachmentsFragment.showLimitReached(attachmentsFragment);
                } else {
                    InstabugLog.logError("IBG-BR", "Bug is null");
                }
                return;
            case 3:
                // Toggles the bottom sheet between the states passed to E(3) and E(4), hiding the
                // sheet view on the way from L equal to 4; nothing happens unless both the view
                // and its behavior exist.
                View view = attachmentsFragment.bottomSheet;
                if (view != null) {
                    BottomSheetBehavior bottomSheetBehavior = attachmentsFragment.bottomSheetBehavior;
                    if (bottomSheetBehavior != null) {
                        if (bottomSheetBehavior.L == 4) {
                            view.setVisibility(View.GONE);
                            attachmentsFragment.bottomSheetBehavior.E(3);
                        } else {
                            bottomSheetBehavior.E(4);
                        }
                    }
                }
                return;
            case 4:
                RecyclerView recyclerView = attachmentsFragment.recyclerView;
                if (recyclerView != null && recyclerView.getLayoutManager() != null) {
                    // The last adapter position is getItemCount() - 1, so an empty adapter passes
                    // -1 here.
                    View lastItem = attachmentsFragment.recyclerView.getLayoutManager().q(attachmentsFragment.adapter.getItemCount() - 1);
                    if (lastItem != null && attachmentsFragment.getActivity() != null) {
                        Rect rect = new Rect();
                        lastItem.getGlobalVisibleRect(rect);
                        DisplayMetrics displayMetrics = ComposeHelper.getDisplayMetrics(attachmentsFragment.getActivity());
                        // Centre of the item's on-screen rectangle: for left 100, right 300, top
                        // 400 and bottom 600 it is (200, 500).
                        float f = (rect.right + rect.left) / 2.0F;
                        float f2 = (rect.top + rect.bottom) / 2.0F;
                        ReportingContainerActivity reportingContainerActivity = (ReportingContainerActivity) attachmentsFragment.host;
                        // The centre is scaled to fractions of the screen; on a 1080 by 2400
                        // display the point (540, 1200) gives 0.5 and 0.5, which ScreenshotTask
                        // receives.
                        float f3 = f / ((float) displayMetrics.widthPixels);
                        float f4 = f2 / ((float) displayMetrics.heightPixels);
                        // This block runs only while the intent still carries screenshot_uri and n
                        // is true; n is set false at once, so later runs skip it.
                        if (reportingContainerActivity.getIntent().getParcelableExtra("screenshot_uri") != null && reportingContainerActivity.n) {
                            reportingContainerActivity.n = false;
                            ViewGroup viewGroup2 = (ViewGroup) reportingContainerActivity.getWindow().getDecorView().getRootView();
                            ImageView imageView = new ImageView(reportingContainerActivity);
                            imageView.setBackgroundColor(ContextCompat.getColor(reportingContainerActivity, android.R.color.white));
                            // A full-screen white ImageView, MATCH_PARENT in both directions, is
                            // laid over the decor view's root before the image loads into it.
                            viewGroup2.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
                            Uri uri = (Uri) reportingContainerActivity.getIntent().getParcelableExtra("screenshot_uri");
                            if (uri != null && uri.getPath() != null) {
                                new ImageLoaderTask(imageView, new ScreenshotTask(f3, f4, imageView)).execute(uri.getPath());
                                // Clearing the extra after the load starts keeps the same intent
                                // from loading the screenshot again.
                                reportingContainerActivity.getIntent().putExtra("screenshot_uri", (Parcelable) null);
                            }
                        }
                    }
                }
                return;
            default:
                SessionManager sessionManager = InstabugUtils.getSessionManager();
                // A missing session manager counts as voiceEnabled being true.
                boolean voiceEnabled = sessionManager == null ? true : sessionManager.voiceEnabled;
                if (voiceEnabled) {
                    UsageLimitStore usageLimitStore = UsageLimitStore.INSTANCE;
                    // Read the usage-exceeded flag from preferences only once
                    if (!UsageLimitStore.loaded) {
                        synchronized (usageLimitStore) {
                            ApmStore apmStore = UsageLimitStore.getPreferences();
                            // A missing preferences store reads as not exceeded.
                            boolean exceeded = apmStore != null ? apmStore.getBoolean("bug_reporting_usage_exceeded", false) : false;
                            UsageLimitStore.loaded = true;
                            UsageLimitStore.usageExceeded = exceeded;
                        }
                    }
                    // When usage is not exceeded, the thanks screen opens for result 3940 and
                    // nothing else runs; otherwise, or when voiceEnabled is false, control reaches
                    // the recorder check below.
                    if (!UsageLimitStore.usageExceeded) {
                        ComponentActivity activity = attachmentsFragment.getActivity();
                        if (activity != null) {
                            activity.startActivityForResult(new Intent(activity, InstabugThanksActivity.class), 3940);
                        }
                        return;
                    }
                }
                // With a recorder present, the video.path entry is removed from the default
                // in-memory cache before the reporting activity finishes.
                if (attachmentsFragment.recorder != null) {
                    ReportingContainerActivity reportingContainerActivity2 = (ReportingContainerActivity) attachmentsFragment.host;
                    AttributeEntry attributeEntry = AttributeStore.getInstance().get("DEFAULT_IN_MEMORY_CACHE_KEY");
                    if (attributeEntry != null) {
                        attributeEntry.remove("video.path");
                    }
                    reportingContainerActivity2.finish();
                }
                return;
        }
    }

}
