// The reporting SDK's next chats sync: accept of the merged hub app.support.Dispatcher (its target an
// EventScheduler, the chats sync's schedule), moved out with its text kept. chatsync.PushManager hands
// it the time the server asked to wait before the next sync.
package app.support;

import android.os.Handler;

import logging.SdkLogger;

import results.ResultConsumer;

public final class NextChatsSync implements ResultConsumer {
    public Object target;

    public NextChatsSync(EventScheduler eventScheduler) {
        this.target = eventScheduler;
    }

    @Override
    public final void accept(Object obj) {
        // obj must be a Long giving seconds; for example, 30 becomes a 30000 ms delay.
        Long l = (Long) obj;
        EventScheduler eventScheduler = (EventScheduler) this.target;
        boolean z = eventScheduler.running;
        // The next sync is posted only while the scheduler is running and has both a handler and a
        // sync runnable. Otherwise the sync chain stops here.
        if (((z && eventScheduler.handler != null && eventScheduler.syncRunnable != null) ? true : false) && eventScheduler.handler != null && eventScheduler.syncRunnable != null) {
            SdkLogger.logVerbose("IBG-BR", "Waiting " + l + " seconds until the next chats sync");
            ((Handler) ((EventScheduler) this.target).handler).postDelayed((android.support.v4.media.g_2) ((EventScheduler) this.target).syncRunnable, l.longValue() * 1000);
        }
    }
}
