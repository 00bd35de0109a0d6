// Stand-in for androidx.work.impl.background.systemalarm.SystemAlarmDispatcher (AndroidX work, shrunk to j_2): h
// is its WorkManager.
package g5;

import androidx.work.impl.WorkManagerImpl;

public class j_2 {
    public final WorkManagerImpl h;

    public j_2(WorkManagerImpl workManager) {
        this.h = workManager;
    }
}
