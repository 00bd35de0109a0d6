/*
 * Runs one deferred action chosen by mode, casting the stored owner and argument to the types that
 * mode expects. Mode 2 passes a survey plugin and a Context to a static helper. Mode 3 sleeps out
 * an announcement's configured delay on the current thread and then shows it. Any other mode
 * throws IllegalStateException when run.
 */
package app.executor;

import android.content.Context;

import com.instabug.survey.SurveyPlugin;

import logging.InstabugLog;

import announcement.model.AnnouncementAction;

import scheduling.AnnouncementManager;

/**
 * Runs one of several deferred actions, selected by its mode, on the
 * owner and argument it was created with.
 */
// The surveys plugin's start (2) and the announcement's scheduled show (3) are here; the other modes
// wait with their text in the held-out TaskRunnableKinds.
public final class TaskRunnable implements Runnable {

    public final int mode;
    public final Object owner;
    public final Object arguments;

    public TaskRunnable(int mode, Object task, Object onResults) {
        this.mode = mode;
        owner = task;
        arguments = onResults;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object owner = this.owner;
        Object arguments = this.arguments;
        switch (mode) {
            case 2 :
                // Both casts throw ClassCastException unless the creator passed exactly this owner
                // and argument pair for mode 2.
                SurveyPlugin surveyPlugin = (SurveyPlugin) owner;
                Context appContext = (Context) arguments;
                SurveyPlugin.e(surveyPlugin, appContext);
                return;
            case 3 :
                AnnouncementManager manager = (AnnouncementManager) owner;
                AnnouncementAction action = (AnnouncementAction) arguments;
                try {
                    // Blocks the running thread for the delay. For example, delaySeconds 5 gives 5
                    // * 1000L = 5000 ms. The long literal keeps the product in long, and a
                    // negative delay makes Thread.sleep throw IllegalArgumentException.
                    Thread.sleep(action.target.frequency.timing.delaySeconds * 1000L);
                    AnnouncementManager.show(action);
                } catch (InterruptedException e) {
                    // When interrupted, the announcement is never shown. Only types 101 and 100
                    // log a message; any other type ends silently.
                    int i = action.type;
                    if (i == 101) {
                        InstabugLog.logThrowable("IBG-Surveys", "Something " +
                                        "went wrong while scheduling update msg announcement",
                                e);
                    } else if (i == 100) {
                        InstabugLog.logThrowable("IBG-Surveys", "Something " +
                                        "went wrong while scheduling what's new announcement",
                                e
                        );
                    }
                }
                return;
            default:
                throw new IllegalStateException("TaskRunnable kind " + mode + " waits in TaskRunnableKinds");
        }
    }

}
