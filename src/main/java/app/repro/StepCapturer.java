// Stand-in for the reporting SDK's user steps capturer (app.repro.StepCapturer): keeps the user's last
// 100 steps (type, screen, details) for the next report, the screen they belong to (the current step)
// with its screenshot, while it is started and not paused; StepsFeature hands it the SDK's calls. A
// visual step (a tap) is kept with the label its step names (e.g. the button "Save"). Each screen,
// once resumed, is captured for the repro screenshots (app.store.DispatchRunnable kind 8, through the
// repro screenshots feature, which takes it only while the repro screenshots are on).
package app.repro;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Future;

public final class StepCapturer implements ParamChecks {
    private static final int LIMIT = 100;
    /** Whether a step's screenshot is being captured. */
    public static volatile boolean capturing;

    private final ArrayList<ScreenStep> steps = new ArrayList<>();
    private JsonValueFormatter current;
    private JsonValueFormatter captured;
    private int screens;
    private WeakReference activeView;
    private boolean started;
    private boolean paused;
    private boolean enabled = true;

    public static void finishCapture() {
        capturing = false;
    }

    private boolean recording() {
        return started && !paused && enabled;
    }

    @Override
    public synchronized void logStep(String type, String screenName, String details) {
        if (!recording()) {
            return;
        }
        ScreenStep step = new ScreenStep();
        step.stepType = details == null ? type : type + ": " + details;
        step.screenName = screenName;
        if (current == null || screenName != null && !screenName.equals(current.screenName)) {
            current = new JsonValueFormatter(screenName);
            current.index = ++screens;
        }
        step.screenshotRef = current;
        android.app.Activity activity = app.lifecycle.ActivityState.INSTANCE.getCurrentActivity();
        if ("ACTIVITY_RESUMED".equals(type) && captured != current && activity != null) {
            captured = current;
            capturing = true;
            app.executor.CoreExecutor.execute(new app.store.DispatchRunnable(this, new WeakReference(activity), current, screenName, 8));
        }
        steps.add(step);
        if (steps.size() > LIMIT) {
            steps.remove(0);
        }
    }

    @Override
    public synchronized void setActiveView(WeakReference view) {
        activeView = view;
    }

    @Override
    public synchronized void start() {
        started = true;
        paused = false;
    }

    @Override
    public synchronized void stop() {
        started = false;
    }

    @Override
    public synchronized void clear() {
        steps.clear();
        current = null;
        captured = null;
    }

    @Override
    public synchronized void pause() {
        paused = true;
    }

    @Override
    public synchronized ArrayList getSteps() {
        return new ArrayList<>(steps);
    }

    @Override
    public synchronized void resume() {
        paused = false;
    }

    @Override
    public synchronized void reset() {
        clear();
        activeView = null;
    }

    @Override
    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public synchronized JsonValueFormatter getCurrentStep() {
        return current;
    }

    @Override
    public void onFocusChanged(View oldFocus, View newFocus) {
        if (newFocus != null) {
            logStep("focus", current == null ? null : current.screenName, newFocus.getClass().getSimpleName());
        }
    }

    @Override
    public void addVisualStep(String type, String screenName, WeakReference view, Future step) {
        capturing = step != null && !step.isDone();
        String label = null;
        if (step != null && step.isDone()) {
            try {
                Object named = step.get();
                label = named instanceof ScreenStep ? ((ScreenStep) named).screenName : null;
            } catch (Exception e) {
                label = null;
            }
        }
        logStep(type, screenName, label);
    }

    @Override
    public synchronized void updateScreenshot(String screenshotUri) {
        if (current != null) {
            current.screenshotUri = screenshotUri;
        }
    }
}
