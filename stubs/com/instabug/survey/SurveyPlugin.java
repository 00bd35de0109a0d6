// The reporting SDK's surveys plugin (com.instabug.survey.SurveyPlugin; missing from the tree, named by
// app.executor.TaskRunnable kind 2): the feature plugin the SDK's plugin manager
// (com.instabug.library.core.plugin.d_2) starts with the SDK. On start (e, run by TaskRunnable mode 2) the surveys manager fetches
// the server's surveys, and the screen already in front and each screen of the app that comes up log
// the surveys' time trigger (c_2) to the auto-show consumer; both run on the SDK's API executor, in order after the API calls made
// before them (MainActivity's Surveys.setAutoShowingEnabled among them).
package com.instabug.survey;

import android.content.Context;

import app.executor.CoreExecutor;
import app.executor.TaskRunnable;
import app.lifecycle.ActivityState;
import app.lifecycle.LifecycleState;
import com.instabug.library.core.plugin.a_2;
import disposables.Subscription;
import eventbus.CoreEventBus;

public final class SurveyPlugin extends a_2 {
    private Subscription subscription;

    @Override
    public void start(Context context) {
        CoreExecutor.get().execute(new TaskRunnable(2, this, context));
    }

    public static synchronized void e(SurveyPlugin plugin, Context context) {
        d_2 manager = d_2.getInstance(context);
        manager.fetchSurveys();
        if (plugin.subscription == null) {
            plugin.subscription = CoreEventBus.getInstance().subscribe(event -> {
                // The resumed screen becomes the current one after this event: the trigger is
                // logged once the main thread is done with it.
                if (event == LifecycleState.RESUMED) {
                    CoreExecutor.post(() -> CoreExecutor.get().execute(() -> manager.consumer.accept(new c_2())));
                }
            });
            // the screen already in front when the plugin starts came up unseen: it logs the trigger now
            if (ActivityState.instance.getCurrentActivity() != null) {
                CoreExecutor.post(() -> CoreExecutor.get().execute(() -> manager.consumer.accept(new c_2())));
            }
        }
    }

    @Override
    public synchronized void stop() {
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
    }
}
