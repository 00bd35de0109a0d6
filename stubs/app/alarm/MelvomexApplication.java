// Stand-in for app.alarm.MelvomexApplication, a name the code gives WorkManager's Alarms helper (AndroidX work,
// Alarms.Api19Impl) in this package: sets an exact alarm.
package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;

public final class MelvomexApplication {
    private MelvomexApplication() {
    }

    /** AlarmManager.setExact. */
    public static void setExactAlarm(AlarmManager alarmManager, int type, long triggerAtMillis, PendingIntent operation) {
        alarmManager.setExact(type, triggerAtMillis, operation);
    }
}
