/*
 * Runnable that moves a SystemForegroundService into the foreground using the call each API level
 * supports.
 */
package app.service;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

import app.service.e_2;

public final class ForegroundStarter implements Runnable {
    public final SystemForegroundService service;
    /**
     * Passed as the id argument in every start call.
     */
    public final int startId;
    public final Notification notification;
    public final int foregroundServiceType;

    public ForegroundStarter(SystemForegroundService service, int startId, Notification notification, int foregroundServiceType) {
        this.service = service;
        this.startId = startId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final void run() {
        // From API 31 the start can be refused with an exception, so it goes through
        // startForegroundSafely. API 29 and 30 hand off to e_2.a with the type. Older levels use
        // the two-argument startForeground, which takes no type.
        if(Build.VERSION.SDK_INT >= 31) {
            ForegroundServiceCompat.startForegroundSafely(this.service, this.startId, this.notification, this.foregroundServiceType);
        } else if(Build.VERSION.SDK_INT >= 29) {
            e_2.a(this.service, this.startId, this.notification, this.foregroundServiceType);
        } else {
            this.service.startForeground(this.startId, this.notification);
        }

    }
}
