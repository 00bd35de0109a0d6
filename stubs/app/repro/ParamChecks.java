// Stand-in for the reporting SDK's user steps capturer contract (app.repro.ParamChecks): logs the
// user's steps (taps, screens, focus changes, visual steps with their screenshots), keeps them for
// the next report, and is started, paused, resumed, stopped, cleared and reset with the SDK.
package app.repro;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Future;

public interface ParamChecks {
    void logStep(String type, String screenName, String details);

    void setActiveView(WeakReference view);

    void start();

    void stop();

    void clear();

    void pause();

    ArrayList getSteps();

    void resume();

    void reset();

    void setEnabled(boolean enabled);

    JsonValueFormatter getCurrentStep();

    void onFocusChanged(View oldFocus, View newFocus);

    void addVisualStep(String type, String details, WeakReference view, Future screenshot);

    void updateScreenshot(String screenshotUri);
}
