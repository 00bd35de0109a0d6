// Stand-in for androidx.work.impl.constraints.WorkConstraintsTrackerImpl (AndroidX work, shrunk to c_2): the
// constraint controllers over the trackers, telling callback which work specs may run.
package i5;

public class c_2 {
    public final m5.i_2 trackers;
    public final Object callback;

    public c_2(m5.i_2 trackers, Object callback) {
        this.trackers = trackers;
        this.callback = callback;
    }
}
