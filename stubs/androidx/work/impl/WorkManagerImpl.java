// Stand-in for androidx.work.impl.WorkManagerImpl (AndroidX work): the pieces of WorkManager the system-alarm code
// reaches; j holds the constraint trackers (m5.i_2).
package androidx.work.impl;

public class WorkManagerImpl {
    public final m5.i_2 j;

    public WorkManagerImpl(m5.i_2 trackers) {
        this.j = trackers;
    }
}
