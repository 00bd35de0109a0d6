// Stand-in for androidx.work.impl.foreground.SystemForegroundService.Api29Impl (AndroidX work, shrunk to
// app.service.e_2): from API 29 a foreground service starts with its service type.
package app.service;

import android.app.Notification;
import android.app.Service;

public final class e_2 {
    private e_2() {
    }

    /** startForeground(service, id, notification, foregroundServiceType). */
    public static void a(Service service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }
}
