// The reporting SDK's session replay plugin (norlavo.ReplayPlugin; missing from the tree): the
// feature plugin that the SDK's plugin manager (com.instabug.library.core.plugin.d_2) starts with the
// SDK. On start the replay handler (norlavo.di.PendingLogWriterProvider.lazyWriter) hears the SDK's
// session events from the core event bus, and the user steps go to its log store as replay logs; on
// stop neither does.
package norlavo;

import android.content.Context;

import app.repro.StepCapturer;

import com.instabug.library.core.plugin.a_2;

import disposables.Subscription;
import eventbus.CoreEventBus;
import events.SessionEvent;
import norlavo.di.PendingLogWriterProvider;

public final class ReplayPlugin extends a_2 {
    private Subscription subscription;

    @Override
    public synchronized void start(Context context) {
        stop();
        NorlaVoHandler handler = PendingLogWriterProvider.lazyWriter.getValue();
        subscription = CoreEventBus.getInstance().subscribe(event -> {
            // The handler takes session events only.
            if (event instanceof SessionEvent) {
                handler.onEvent(event);
            }
        });
        StepCapturer.replayLogs = PendingLogWriterProvider.logListener.getValue();
    }

    @Override
    public synchronized void stop() {
        StepCapturer.replayLogs = null;
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
    }
}
