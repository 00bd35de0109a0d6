/*
 * Wraps a step capturer so that step recording reaches it only while the feature has active
 * entries. When nothing is active, most recording, lifecycle and query calls return early, or
 * return an empty list. clear, reset and getCurrentStep are forwarded in every case. cleanUp
 * clears and then resets the capturer once the active set is empty.
 */
package app.repro;

import android.view.View;

import app.executor.OrderedExecutor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Future;

public final class StepsFeature extends ReproFeatureBase implements ParamChecks {
    public final ParamChecks delegate;

    public StepsFeature(StepCapturer stepCapturer, OrderedExecutor orderedExecutor) {
        super(orderedExecutor, "repro-steps-exec");

        // The capturer is stored as the ParamChecks delegate, so every forwarded call lands on it.
        this.delegate = stepCapturer;
    }

    @Override
    public final void logStep(String first, String second, String third) {
        if (!hasActive()) {
            return;
        }
        this.delegate.logStep(first, second, third);
    }

    @Override
    public final void setActiveView(WeakReference weakReference) {
        if (!hasActive()) {
            return;
        }
        this.delegate.setActiveView(weakReference);
    }

    @Override
    public final void start() {
        if (!hasActive()) {
            return;
        }
        this.delegate.start();
    }

    @Override
    public final void stop() {
        if (!hasActive()) {
            return;
        }
        delegate.stop();
    }

    @Override
    public final void clear()  {
        // Not gated on active entries, so captured steps can be cleared after the feature stops
        // being in use.
        delegate.clear();
    }

    @Override
    public final void pause() {
        if (!hasActive()) {
            return;
        }
        this.delegate.pause();
    }

    @Override
    public final ArrayList getSteps() {
        if (!hasActive()) {
            // A new empty list is made on each inactive call, so no list is shared between
            // callers.
            return new ArrayList();
        }
        ArrayList steps = delegate.getSteps();

        return steps;
    }

    @Override
    public final void resume() {
        if (!hasActive()) {
            return;
        }
        this.delegate.resume();
    }

    @Override
    public final oq.c_2 getDispatcher() {
        return DocketItem.INSTANCE;
    }

    @Override
    public final void cleanUp() {
        if (!hasActive()) {
            ParamChecks stepsCapturer = this.delegate;
            stepsCapturer.clear();
            // Runs only when nothing is active. clear is called before reset.
            stepsCapturer.reset();
        }
    }

    @Override
    public final void reset() {
        // Not gated, so reset reaches the capturer in every state.
        delegate.reset();
    }

    @Override
    public final void setEnabled(boolean enabled) {
        if (!hasActive()) {
            return;
        }
        delegate.setEnabled(enabled);
    }

    @Override
    public final JsonValueFormatter getCurrentStep() {
        // Not gated, so the current step can be read even while no entry is active.
        JsonValueFormatter currentStep = this.delegate.getCurrentStep();

        return currentStep;
    }

    @Override
    public final void onFocusChanged(View view, View otherView) {
        if (!hasActive()) {
            return;
        }
        this.delegate.onFocusChanged(view, otherView);
    }

    @Override
    public final void addVisualStep(String stepType, String details, WeakReference weakReference, Future future) {
        // vl.x_2.m is applied to stepType before the active check, so it runs even for calls that
        // are then ignored.
        vl.x_2.m(stepType, "stepType");
        if (!hasActive()) {
            return;
        }
        this.delegate.addVisualStep(stepType, details, weakReference, future);
    }

    @Override
    public final void updateScreenshot(String screenshotUri) {
        // As in addVisualStep, the argument check comes before the active check.
        vl.x_2.m(screenshotUri, "screenshotUri");
        if (!hasActive()) {
            return;
        }
        this.delegate.updateScreenshot(screenshotUri);
    }
}
