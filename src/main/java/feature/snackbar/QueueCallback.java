/*
 * Main-looper handler callback for SnackbarQueue timeouts: when a what 0 message arrives, it takes
 * the queue lock and, if the message's record is still current or next, sends that record a
 * dismiss request with argument 2.
 */
package feature.snackbar;

import android.os.Handler;
import android.os.Message;

public final class QueueCallback implements Handler.Callback {
    public final SnackbarQueue manager;

    public QueueCallback( SnackbarQueue manager) {
        this.manager = manager;
    }

    @Override
    public final boolean handleMessage(Message message) {
        SnackbarQueue queue = manager;
        boolean isHandled = false;

        // Any other message code returns false, which leaves the message to the Handler's own
        // handling.
        if (message.what != 0) {
            return isHandled;
        }

        // Timeout of a record: dismiss it if it is still shown or queued
        SnackbarRecord record = (SnackbarRecord) message.obj;
        synchronized (queue.lock) {
            if (queue.current == record || queue.next == record) {
                SnackbarQueue.sendDismissMessage(record, 2);
            }
            isHandled = true;
        }

        return isHandled;
    }
}
