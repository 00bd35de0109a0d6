/*
 * Activity-level trace actions. Several take an Activity with a y_2 timer, some take only an id, a
 * key or a description, and a few take nothing. Implementations receive capture start, resume,
 * record, screen change and snapshot calls, plus lifecycle callbacks such as onPause and onStop.
 */
package app.trace;

import android.app.Activity;

import androidx.emoji2.text.y_2;

public interface ActivityActions {
    void clearAll();

    void startCapture(Activity activity, y_2 timer);

    void onEvent(String key);

    void onStop();

    void onPause();

    void onResumeCapture(Activity activity, y_2 timer);

    void onFinish();

    void onActivityCreated(Activity activity);

    void onTimedEvent(long id, Activity activity);

    void onRecordStart(Activity activity, y_2 timer);

    void onRecordStop(Activity activity, y_2 timer);

    void onNamedEvent(Activity activity, long id, String description);

    void onScreenChange(Activity activity, y_2 timer);

    void onQueryTrace(Activity activity, y_2 timer);

    void onReset(Activity activity, y_2 timer);

    void onSnapshot(Activity activity, y_2 timer);

    void onUpdate(Activity activity, y_2 timer);

    void onValidate(Activity activity, y_2 timer);
}
