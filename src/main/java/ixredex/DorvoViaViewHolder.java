/*
 * Binds one repro-step row's widgets and handles its clicks, reading the step and numberedTitle
 * that the adapter stores on the holder before any click. A click on the view equal to d opens a
 * preview fragment with the title, screen name and screenshot uri, but only when a reporting
 * container is present. A click on the delete button removes the step from StepRepository and from
 * the presenter's list at the holder's position. It then starts a task on the screenshot uri with
 * a callback attached, and pushes the shrunk list to the view the presenter holds weakly.
 */
package ixredex;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.r_2;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.p1_2;

import app.core2.AsyncResult;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.ReportingContainerActivity;

import app.events.h_2;

import executors.TaskRunner;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import logging.Logger;

import model.ReproStep;

import navigation.FragmentNavigator;

import reporting.ReportingContainer;

import dorvovia.DorvoViaPreviewFragment;

import repository.StepRepository;

import tasks.Task;

/**
 * One holder handles both row and delete clicks. The listener must be a RensaFenFragment,
 * because onClick casts it.
 */
public final class DorvoViaViewHolder extends p1_2 implements View.OnClickListener {

    /**
     * Set once in the constructor; onClick casts it to RensaFenFragment to reach its reporting
     * container and presenter.
     */
    public final DorvoViaListener listener;
    public final TextView titleView;
    public final TextView subTitleView;
    public final ImageView screenshotView;
    public final ImageView deleteButton;

    /**
     * Written by RensaFenAdapter on each bind, so after recycling it refers to the row's current
     * step.
     */
    public ReproStep step;
    public String numberedTitle;

    public DorvoViaViewHolder(View view, DorvoViaListener listener) {
        super(view);
        // Each lookup can return null if the layout lacks the id, which is why the adapter
        // null-checks these widgets before use.
        titleView = (TextView) view.findViewById(R.id.ib_bug_repro_step_title);
        subTitleView = (TextView) view.findViewById(R.id.ib_bug_repro_step_sub_title);
        screenshotView = (ImageView) view.findViewById(R.id.ib_bug_repro_step_screenshot);
        deleteButton = (ImageView) view.findViewById(R.id.ib_bug_repro_step_delete);
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        if (view == d) {
            String screenName = step.screenName;
            // A step with no screen name is previewed under its numbered title instead.
            if (screenName == null) {
                screenName = numberedTitle;
            }
            String title = numberedTitle;
            String screenshotUri = step.screenshotUri;
            RensaFenFragment fragment = (RensaFenFragment) listener;
            // The preview opens only if the screenshot file without the "_e" suffix exists
            int suffixIndex = screenshotUri.lastIndexOf("_e");
            // Only the last "_e" is cut out: "/s/img_e.jpg" gives suffixIndex 6 and originalPath
            // "/s/img.jpg", while the preview still receives the uri that has the suffix.
            String originalPath = suffixIndex < 0 ? screenshotUri
                    : screenshotUri.substring(0, suffixIndex) + screenshotUri.substring(suffixIndex + 2);
            if (new File(originalPath).exists()) {
                ReportingContainer container = fragment.reportingContainer;
                // With no reporting container the click does nothing, even if the file exists.
                if (container != null) {
                    ReportingContainerActivity activity = (ReportingContainerActivity) container;
                    // The fragment container is prepared before the preview fragment replaces its
                    // contents.
                    activity.prepareFragmentContainer(com.instabug.library.R.id.instabug_fragment_container);
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    int fragmentContainer = com.instabug.library.R.id.instabug_fragment_container;
                    DorvoViaPreviewFragment previewFragment = new DorvoViaPreviewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putString("screen_name", screenName);
                    bundle.putString("uri", screenshotUri);
                    previewFragment.setArguments(bundle);
                    FragmentNavigator.replaceFragment(supportFragmentManager, fragmentContainer, previewFragment,
                            "visual_user_step_preview", true);
                }
            }
        } else if (view.getId() == R.id.ib_bug_repro_step_delete) {
            // The position from c() is range-checked below, so a negative or stale value removes
            // nothing.
            int position = c();
            ReproStep clickedStep = step;
            RensaFenFragment fragment = (RensaFenFragment) listener;
            RensaFenPresenter presenter = (RensaFenPresenter) fragment.presenter;
            if (presenter != null && fragment.getContext() != null) {
                fragment.getContext();
                // The whole step object is concatenated into this log line, not just its screen
                // name.
                Logger.log("IBG-BR", "Deleting visual user step, Screen name: " + clickedStep);
                if (position >= 0 && presenter.steps.size() > position) {
                    String stepId = clickedStep.id;
                    // The repository entry is removed by id and the presenter's entry by index, so
                    // both stores drop the same step.
                    StepRepository.getInstance().remove(stepId);
                    presenter.steps.remove(position);
                    // A task built from the step's screenshot uri is started, and a callback built
                    // from the presenter is attached to it.
                    AsyncResult result = TaskRunner.run(new h_2(Uri.parse(clickedStep.screenshotUri), 5));
                    r_2 callback = new r_2(presenter, 26);
                    ((Task) result.task).addCallback(callback);
                    // Both the reference and its target may be empty; in either case the list is
                    // changed but no view is refreshed.
                    Reference viewReference = (WeakReference) presenter.viewReference;
                    if (viewReference != null) {
                        DorvoViaListener stepsView = (DorvoViaListener) viewReference.get();
                        if (stepsView != null) {
                            // The presenter's own list, already without the removed step, is what
                            // the view receives.
                            ArrayList steps = presenter.steps;
                            ((RensaFenFragment) stepsView).updateSteps(steps);
                        }
                    }
                }
            }
            fragment.presenter = presenter;
        }
    }
}
