/*
 * Schedules and cancels alarms that start SystemAlarmService with the action "ACTION_DELAY_MET"
 * for one work spec id. The PendingIntent request code is a system id stored in the WorkDatabase,
 * so cancelling and rescheduling must rebuild the same intent with the same id. setAlarm reuses a
 * stored id, or generates one in a transaction and saves it before scheduling.
 */
package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

import app.work.timer.TimerTransaction;

import d5.r_2;

public abstract class AlarmScheduler {
    public static final int RESERVED;

    static {
        RESERVED = 0;
        r_2.d("Alarms");
    }

    /**
     * Builds the intent the same way setAlarm does, so it finds the PendingIntent created under
     * alarmId; a different id finds nothing.
     */
    public static void cancelAlarm(Context context, m5.j_2 workSpecId, int alarmId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        String string = g5.c_2.h;
        Intent thisIntent = new Intent(context, SystemAlarmService.class);
        thisIntent.setAction("ACTION_DELAY_MET");
        g5.c_2.d(thisIntent, workSpecId);
        // FLAG_NO_CREATE makes getService return null instead of creating an intent when none
        // exists, so nothing is cancelled in that case.
        PendingIntent pendingIntent = PendingIntent.getService(context, alarmId, thisIntent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pendingIntent != null && alarmManager != null) {
            r_2.c();
            workSpecId.toString();
            alarmManager.cancel(pendingIntent);
        }
    }

    public static void setAlarm(Context context, WorkDatabase workDatabase, m5.j_2 workSpecId, long triggerAt) {
        m5.i_2 systemIdDao = workDatabase.r();
        m5.g_2 systemIdInfo = systemIdDao.i(workSpecId);
        if (systemIdInfo != null) {
            int systemId = systemIdInfo.c;
            // Clears any alarm already set under this id before the replacement is scheduled.
            cancelAlarm(context, workSpecId, systemId);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            String string = g5.c_2.h;
            Intent thisIntent = new Intent(context, SystemAlarmService.class);
            thisIntent.setAction("ACTION_DELAY_MET");
            g5.c_2.d(thisIntent, workSpecId);
            // FLAG_UPDATE_CURRENT keeps a matching PendingIntent but replaces its extras with
            // those of the new intent.
            PendingIntent pendingIntent = PendingIntent.getService(context, systemId, thisIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (alarmManager != null) {
                MelvomexApplication.setExactAlarm(alarmManager, 0, triggerAt, pendingIntent);
            }
        } else {
            android.support.v4.media.session.j_2 idGenerator = new android.support.v4.media.session.j_2(workDatabase);
            // The id is allocated inside a database transaction, and the result comes back as an
            // Object that is read as a Number.
            Object runInTransaction = ((WorkDatabase) idGenerator.e).m(new TimerTransaction(idGenerator, 0));
            int safeIntExact = ((Number) runInTransaction).intValue();
            // The id is stored before the alarm is set, so a later setAlarm or cancel call for
            // this work spec finds the same request code.
            systemIdDao.j(new m5.g_2(workSpecId.a, workSpecId.b, safeIntExact));
            AlarmManager alarmManager2 = (AlarmManager) context.getSystemService("alarm");
            String string2 = g5.c_2.h;
            Intent thisIntent2 = new Intent(context, SystemAlarmService.class);
            thisIntent2.setAction("ACTION_DELAY_MET");
            g5.c_2.d(thisIntent2, workSpecId);
            PendingIntent pendingIntent2 = PendingIntent.getService(context, safeIntExact, thisIntent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            if (alarmManager2 != null) {
                MelvomexApplication.setExactAlarm(alarmManager2, 0, triggerAt, pendingIntent2);
            }
        }
    }
}
