// Stand-in for androidx.work.impl.background.systemalarm.SystemAlarmService (AndroidX work): the service alarm
// and constraint commands are sent to; a (onAllCommandsCompleted) stops it once its commands are done.
package androidx.work.impl.background.systemalarm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SystemAlarmService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void a() {
        stopSelf();
    }
}
