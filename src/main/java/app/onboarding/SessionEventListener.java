/*
 * Reacts to core events for an ActivityEventReporter, choosing its behaviour by the eventType
 * given at construction. With type 0 it handles events whose type is "session". On a
 * SessionStartedEvent, and when d_2.f0() is false, it passes a mode-0 ShowWelcomeRunnable to
 * AuthConfig's executor to open the welcome screen at once. After any session event it disposes
 * and clears the reporter's subscription. With any other type, a DiaryEntry schedules a mode-1
 * ShowWelcomeRunnable to run after one second. That runnable repeats the d_2.f0() check later
 * before continuing.
 */
package app.onboarding;

import task.RunnableWrapper;

import app.core2.AuthConfig;

import app.events.DiaryEntry;
import app.events.SessionEvent;
import app.events.SessionStartedEvent;

import app.executor.CoreExecutor;

import app.lifecycle.ActivityEventReporter;

import app.registry.Disposable;
import app.registry.EventHandler;

import com.bumptech.glide.d_2;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import vl.x_2;

public final class SessionEventListener implements EventHandler {

    /**
     * Selects the branch in onEvent: 0 handles session events, and every other value handles
     * DiaryEntry events.
     */
    public final int eventType;
    public final ActivityEventReporter owner;
    /**
     * Welcome state handed unchanged to every ShowWelcomeRunnable this listener creates.
     */
    public final int argument;

    public SessionEventListener(ActivityEventReporter activityEventReporter, int position, int eventType) {
        this.eventType = eventType;
        this.owner = activityEventReporter;
        this.argument = position;
    }

    @Override
    public final void onEvent(Object coreEvent) {
        int value = this.eventType;
        int position_ = this.argument;
        ActivityEventReporter reporter = this.owner;
        switch (value) {
            case 0 -> {
                final SessionEvent sessionEvent = (SessionEvent) coreEvent;
                x_2.m(reporter, "this$0");
                x_2.m(sessionEvent, "ibgSdkCoreEvent");
                String str = sessionEvent.type;
                // Events of any other type are ignored entirely, and the subscription stays in
                // place.
                if (x_2.g(str, "session")) {
                    if ((sessionEvent instanceof SessionStartedEvent) && !d_2.f0()) {
                        final Runnable showWelcomeDialogRunnable_ = new ShowWelcomeRunnable(position_, reporter);
                        AuthConfig.getInstance().execute(showWelcomeDialogRunnable_);
                    }

                    // Runs for every session event, started or not. Clearing the field afterwards
                    // makes a later session event find null and skip dispose.
                    Disposable diposable = (Disposable) reporter.subscription;
                    if (diposable != null) diposable.dispose();
                    reporter.subscription = null;
                }
            }
            default -> {
                final SessionEvent sessionEvent = (SessionEvent) coreEvent;
                x_2.m(reporter, "this$0");
                x_2.m(sessionEvent, "coreEvent");
                if (sessionEvent instanceof DiaryEntry) {
                    // The three-argument constructor takes the reporter first and the state
                    // second, and mode 1 defers the d_2.f0() check to run time.
                    final ShowWelcomeRunnable showWelcomeRunnable = new ShowWelcomeRunnable(reporter, position_, 1);
                    final ScheduledExecutorService scheduledExecutorService = CoreExecutor.getInstance().scheduledExecutor;
                    final RunnableWrapper wrappedRunnable = new RunnableWrapper(showWelcomeRunnable, 3);
                    // A fixed one-second delay before the mode-1 step runs on the core scheduled
                    // executor.
                    final long delay = 1_000L;
                    scheduledExecutorService.schedule(wrappedRunnable, delay, TimeUnit.MILLISECONDS);
                }
            }
        }
    }
}
