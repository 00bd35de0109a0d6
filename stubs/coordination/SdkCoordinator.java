// Stand-in for the reporting SDK's core event hub (coordination.SdkCoordinator): the current session,
// the executor session work runs on, and the SDK core events (session started or ended, SDK enabled
// or disabled, ...) handed to the listeners that subscribed to the core event bus. As the SDK's
// session manager, it starts a session when the app comes to the foreground (its first screen
// started) and ends it when the app goes to the background (its last screen stopped). A session
// started has the features fetched once the SDK's API executor (where the SDK's build runs) gets
// to it, so that their event follows the session's and finds the SDK's plugins started.
package coordination;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.core2.BuildState;
import app.core2.CoreRegistry;
import app.core2.SdkController;
import app.executor.CoreExecutor;
import eventbus.CoreEventBus;
import events.SessionEndedEvent;
import events.SessionStartEvent;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class SdkCoordinator {
    public static final SdkCoordinator INSTANCE = new SdkCoordinator();
    /** The session in progress (null between sessions). */
    public static volatile session.SessionEntry currentSession;
    public static final Lazy sessionExecutor = LazyKt.lazy(() -> (Executor) Executors.newSingleThreadExecutor());
    /** The sessions of this process so far. */
    private static int sessionsCount;

    private SdkCoordinator() {
    }

    public static void publish(Object event, boolean sticky) {
        CoreEventBus.getInstance().post(event);
    }

    public static void dispatch(Object event, boolean sticky) {
        publish(event, sticky);
    }

    public static void send(Object event, boolean sticky) {
        publish(event, sticky);
    }

    public static void post(Object event, boolean sticky) {
        publish(event, sticky);
    }

    /** The activity callbacks of one application that start and end its sessions. */
    public static Application.ActivityLifecycleCallbacks sessionCallbacks() {
        return new Application.ActivityLifecycleCallbacks() {
            private int started;

            @Override
            public void onActivityStarted(Activity activity) {
                if (started++ == 0) {
                    startSession();
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--started == 0) {
                    endSession();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
    }

    private static void startSession() {
        session.SessionEntry entry = new session.SessionEntry();
        long now = System.currentTimeMillis();
        synchronized (SdkCoordinator.class) {
            entry.partialId = ++sessionsCount;
        }
        entry.id = UUID.randomUUID().toString();
        entry.startTime.timestampMicros = TimeUnit.MILLISECONDS.toMicros(now);
        entry.times.startTime = entry.startTime.timestampMicros;
        currentSession = entry;
        publish(new SessionStartEvent(entry.partialId, now, entry.id), false);
        CoreExecutor.get().execute(() -> {
            if (SdkController.getState() == BuildState.ENABLED) {
                CoreRegistry.getInstance().fetchFeatures();
            }
        });
    }

    private static void endSession() {
        if (currentSession != null) {
            currentSession = null;
            publish(SessionEndedEvent.INSTANCE, false);
        }
    }
}
