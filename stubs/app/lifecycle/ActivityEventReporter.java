// Stand-in for the reporting SDK's user events reporter (app.lifecycle.ActivityEventReporter): keeps
// the screens' lifecycle events and the user's steps (the latest ones, for the next report), hands a
// step to the event sink the SDK set, and holds the subscription of the welcome message.
package app.lifecycle;

import app.core3.DocketItem;

import java.util.ArrayDeque;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class ActivityEventReporter {
    /** How many steps are kept. */
    public static final int MAX_STEPS = 100;
    private static final ActivityEventReporter instance = new ActivityEventReporter();

    /** Where user steps' analytics events go (the reporter's own log unless the SDK set another). */
    public Object eventSink = new app.dispatch.LogDistributor(this);
    public Object subscription;
    private final ArrayDeque<DocketItem> steps = new ArrayDeque<>();

    public static ActivityEventReporter getInstance() {
        return instance;
    }

    /** A new step of that type (the caller fills its message and details). */
    public static DocketItem createStep(String type) {
        return new DocketItem(type);
    }

    /** Keeps a lifecycle event of a screen (e.g. "ACTIVITY_RESUMED" of its class name). */
    public Future reportEvent(String screenClassName, String eventType) {
        DocketItem step = createStep(eventType);
        step.message = screenClassName;
        add(step);
        return CompletableFuture.completedFuture(step);
    }

    /** Keeps a lifecycle event of a fragment shown in an activity (e.g. "FRAGMENT_RESUMED"). */
    public Future reportFragmentEvent(String fragmentClassName, String activityClassName, String eventType) {
        DocketItem step = createStep(eventType);
        step.message = fragmentClassName + " in " + activityClassName;
        add(step);
        return CompletableFuture.completedFuture(step);
    }

    public synchronized void add(DocketItem step) {
        if (steps.size() >= MAX_STEPS) {
            steps.removeFirst();
        }
        steps.addLast(step);
    }
}
