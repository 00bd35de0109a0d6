// Stand-in for androidx.work.impl.foreground.SystemForegroundService (AndroidX work): the service long-running
// work is promoted to; i is its log tag.
package androidx.work.impl.foreground;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SystemForegroundService extends Service {
    public static final String i = d5.r_2.d("SystemFgService");

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
