/*
 * Holds at most two snackbar records, the one shown (current) and one waiting (next), in a
 * process-wide singleton created on first use. Every caller in this package reads and changes
 * current and next while holding lock. The main-looper handler delivers delayed what 0 messages
 * whose obj is the record, and QueueCallback turns those into dismiss requests.
 */
package feature.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class SnackbarQueue {
    public static SnackbarQueue instance;

    public SnackbarRecord current;
    public SnackbarRecord next;
    public final Object lock;
     public final Handler handler;

    public SnackbarQueue() {
        this.lock = new Object();
        this.handler = new Handler(Looper.getMainLooper(), new QueueCallback(this));
    }

    /**
     * Synchronized on the class, so concurrent first calls still create only one queue.
     */
    public static synchronized SnackbarQueue getInstance() {
        SnackbarQueue manager = null;
        if (instance == null) {
            instance = new SnackbarQueue();

        }
        manager = instance;

        return manager;

    }

    /**
     * Returns false and posts nothing when the record's holder has been collected; otherwise it
     * posts what 1 to Snackbar.HANDLER with newDuration in arg1.
     */
    public static boolean sendDismissMessage(SnackbarRecord record, int newDuration) {
        boolean isSent = false;
        SnackbarRef holder = (SnackbarRef) record.holderRef.get();

        if (holder != null) {
            Handler handler = Snackbar.HANDLER;
            Message message = handler.obtainMessage(1, newDuration, 0, holder.snackbar);

            handler.sendMessage(message);
            isSent = true;

        }
        return isSent;
    }

    /**
     * The caller must hold lock. next moves into current; if next's holder has been collected,
     * current ends up null and nothing is posted.
     */
    public void showNext() {
        if (next != null) {

            SnackbarRecord nextMessageRef = next;
            current = nextMessageRef;
            next = null;

            SnackbarRef ref = (SnackbarRef) nextMessageRef.holderRef.get();
            if (ref != null) {
                Handler handler = Snackbar.HANDLER;
                handler.sendMessage(handler.obtainMessage(0, ref.snackbar));
            } else {
                current = null;
            }
        }
    }

    // A duration of -2 never times out; -1 and other non-positive values use the short and long defaults
    public void scheduleTimeout(SnackbarRecord record) {
        int messageDuration = 1;
        // A null record or a duration of -2 schedules nothing. For example, a duration of 0 or -3
        // gives 2750 ms, and 4000 gives 4000 ms.
        if (record != null && record.duration != -2) {


            if (record.duration > 0) {
                messageDuration = record.duration;
            } else if (record.duration == -1) {
                messageDuration = 1500;
            } else {
                messageDuration = 2750;

            }
            Handler handler = this.handler;

            // The record is the message token, so this removes any pending timeout for it;
            // rescheduling therefore restarts the full delay instead of adding a second timer.
            handler.removeCallbacksAndMessages(record);
            Message message = Message.obtain(handler, 0, record);


            handler.sendMessageDelayed(message, messageDuration);
        }
    }

    /**
     * Compares by identity; the result is false when nothing is current, when ref is null, or when
     * the current record's holder has been collected.
     */
    public boolean isCurrent(SnackbarRef ref) {


        SnackbarRecord db = current;

        boolean isEqual = false;

        if (db != null) {
            if (ref != null) {
                boolean isRefEqual = db.holderRef.get() == ref;

                if (isRefEqual) isEqual = true;
            }
        }
        return isEqual;
    }
}
