/*
 * Starts a service in the foreground with a service type. If the platform refuses with
 * ForegroundServiceStartNotAllowedException, it logs a warning under SystemForegroundService's tag
 * instead of throwing.
 */
package app.service;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;

import d5.r_2;

public abstract class ForegroundServiceCompat {
    public static void startForegroundSafely(Service service, int id, Notification notification, int foregroundServiceType) {
        try {
            service.startForeground(id, notification, foregroundServiceType);
        } catch (ForegroundServiceStartNotAllowedException e) {
            r_2 logger = r_2.c();
            String file = SystemForegroundService.i;
            // The warning is written only when logger.a is at most 5, which is the value of
            // Log.WARN.
            if (5 >= logger.a) {
                Log.w(file, "Unable to start foreground service", e);
            }
        }

    }
}
