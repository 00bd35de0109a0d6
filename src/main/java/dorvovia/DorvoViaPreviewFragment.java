/*
 * Shows the screenshot of one reproduction step in full screen inside the bug-reporting flow.
 * onAttach keeps the host activity as a callback, and onCreate builds the presenter, reads title,
 * screen name and uri from the arguments, and swaps the activity title. initViews starts a
 * background image load whose task is stored on the presenter. onDestroy disposes that task if it
 * is still pending and puts the saved title back, so the host title depends on onCreate having run
 * first.
 */
package dorvovia;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import callbacks.PresenterAction;
import callbacks.PresenterConsumer;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.library.core.ui.BaseToolbarActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import mvp.PermissionHost;

import reporting.DiaryEntry;

public class DorvoViaPreviewFragment extends PermissionHost implements View.OnClickListener,
        StepPreviewCallback {

    /**
     * Activity title captured in onCreate and restored in onDestroy; null when no callback was
     * attached.
     */
    public String originalTitle;
    /**
     * Host activity, set in onAttach only when it implements DiaryEntry and later cast to
     * ReportingContainerActivity; it stays null otherwise.
     */
    public DiaryEntry callback;

    public ImageView previewImage;
    public ProgressBar progressBar;
    /**
     * Built in onCreate from the arguments; it stays null when no arguments were given, which
     * skips the content description and the image load.
     */
    public StepPreviewInfo stepData;


    @Override
    public final int getLayout() {
        
        return R.layout.ibg_bug_fragment_repro_step_preview;
        
    }

    @Override
    public final void initViews(View view, Bundle savedInstanceState) {
        // Sets the toolbar's back-navigation description only when the host is the reporting
        // container and its toolbar exists.
        if (getActivity () instanceof ReportingContainerActivity) {
            BaseToolbarActivity activity = (ReportingContainerActivity) getActivity();
            Toolbar toolbar = activity.m;
            if (toolbar != null) {
                toolbar.setNavigationContentDescription(R.string.feature_request_go_back);
            }
        }

        // Registers this fragment for clicks on the root, but onClick below has an empty body.
        view.setOnClickListener(this);
        previewImage = (ImageView) findViewById(R.id.step_preview);
        progressBar = (ProgressBar) findViewById(R.id.step_preview_prgressbar);
        PreviewPresenter choices = (PreviewPresenter) presenter;
        if (previewImage != null) {
            // The image starts hidden while the load runs, and the progress bar is shown instead.
            previewImage.setVisibility(View.INVISIBLE);
            if (stepData != null) {
                // Strips "Image" from the screen name, so "HomeImage" becomes the description
                // "Home".
                previewImage.setContentDescription(stepData.screenName.replace("Image", ""));
            }
        }
        // The view is read back through the presenter's weak reference rather than using this, so
        // the load is skipped once that reference is empty. The resulting task is kept in
        // choices.task so onDestroy can cancel it.
        if (stepData != null && choices != null) {
            Reference reference = (WeakReference) choices.target;
            if (reference != null) {
                StepPreviewCallback previewView = (StepPreviewCallback) reference.get();
                if (previewView != null) {
                    // Load the screenshot off the main thread and deliver it back on the main thread
                    ((DorvoViaPreviewFragment) previewView).progressBar.setVisibility(View.VISIBLE);
                    ImageLoadTask loadTask = new ImageLoadTask(stepData.screenShotUri);
                    tp.e_2 source = new tp.c_2(loadTask).l(zp.e_2.b).g(kp.c_2.a());
                    PresenterAction action = new PresenterAction(choices, previewView, 10);
                    io.reactivex.rxjava3.functions.Consumer<Object> emptyCallback = no.a_2.p;
                    choices.task = new tp.q_2(source, emptyCallback, action).i(new PresenterConsumer(10, choices, previewView), no.a_2.q);
                }
            }
        }
        presenter = choices;


    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
        // The presenter is created here with this fragment as its view, before initViews reads it.
        presenter = new PreviewPresenter(this);
        if (getArguments() != null) {


            BaseBundle arguments = getArguments();
            Intrinsics.checkNotNullParameter(arguments, "<this>");
            // Each missing key falls back to an empty string, so StepPreviewInfo never receives
            // null from here.
            String string = arguments.getString("title", "");
            String screenName = arguments.getString("screen_name", "");
            String screenshotUri = arguments.getString("uri", "");
            Intrinsics.checkNotNullExpressionValue(string, "getString(KEY_TITLE, \"\")");
            Intrinsics.checkNotNullExpressionValue(screenshotUri, "getString(KEY_SCREENSHOT_URI, \"\")");
            Intrinsics.checkNotNullExpressionValue(screenName, "getString(KEY_SCREEN_NAME, \"\")");
            // Constructor order is title, uri, screen name, which differs from the order the
            // values are read above.
            stepData = new StepPreviewInfo(string, screenshotUri, screenName);
        }
        // onAttach runs before onCreate, so callback is already set here when the host implements
        // DiaryEntry.
        if (callback != null) {
            originalTitle = String.valueOf(((ReportingContainerActivity) callback).getTitle());
            if (stepData != null) {
                ((ReportingContainerActivity) callback).setTitle(stepData.title);
            }
            ((ReportingContainerActivity) callback).G();
        }

    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getActivity() instanceof DiaryEntry) {
            try {
                callback = (DiaryEntry) getActivity();
            } catch (Exception ignored) {
                throw new RuntimeException("Must implement LanvaLinActivityCallBack");
            }
        }
    }

    @Override
    public final void onDestroy() {
        if (callback != null) {
            PreviewPresenter presenter = (PreviewPresenter) this.presenter;
            if (presenter != null) {
                rp.e_2 task = presenter.task;
                // Only disposes a task that exists and whose d() returns false.
                if (task != null &&
                        !task.d()) {
                    rp.e_2 task1 = presenter.task;
                    op.b_2.a(task1);
                }
            }

            // Restores the title only if onCreate saved one, which also needs callback to be
            // non-null.
            if (originalTitle != null) {

                ((ReportingContainerActivity) callback).setTitle(originalTitle);
            }
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's home button goes through the activity's back handling, so it leaves the
        // preview like the system back key.
        if (item.getItemId() == android.R.id.home) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onClick(View view) {


    }

    @Override
    public final void onResume() {
        super.onResume();
        // Gives the preview image focus on each resume.
        if (previewImage != null) {
            previewImage.requestFocus();
        }
    }
}
