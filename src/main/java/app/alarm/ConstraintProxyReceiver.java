/*
 * Handles any broadcast by starting SystemAlarmService with the action
 * "ACTION_CONSTRAINTS_CHANGED". The received intent is not forwarded, so its content does not
 * affect what the service is asked to do.
 */
package app.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import d5.r_2;

import java.util.Objects;

public abstract class ConstraintProxyReceiver extends BroadcastReceiver {
    public static final int RESERVED;

    static {
        RESERVED = 0;
        r_2.d("ConstraintProxy");
    }

    @Override
    public final void onReceive(Context context, Intent proxy) {
        r_2.c();
        Objects.toString(proxy);
        String tag = g5.c_2.h;
        Intent startIntent = new Intent(context, SystemAlarmService.class);
        startIntent.setAction("ACTION_CONSTRAINTS_CHANGED");
        context.startService(startIntent);
    }
}
