// Link of androidx.appcompat.app.t_2 (Reporting members). Stand-in: see t_2.java.
// Kind 3: the features screen's snackbar slid in (e = feature.snackbar.Snackbar): when it is the
// queue's current one, its timeout starts.
package androidx.appcompat.app;

import feature.snackbar.Snackbar;
import feature.snackbar.SnackbarQueue;

public class t_2PartReporting extends i3.t1_2 {

    @Override
    public void a() {
        t_2 listener = (t_2) this;
        if (listener.d != 3) {
            return;
        }
        Snackbar snackbar = (Snackbar) listener.e;
        SnackbarQueue queue = SnackbarQueue.getInstance();
        synchronized (queue.lock) {
            if (queue.isCurrent(snackbar.holder)) {
                queue.scheduleTimeout(queue.current);
            }
        }
    }
}
