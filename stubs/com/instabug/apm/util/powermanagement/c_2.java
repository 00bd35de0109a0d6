// Stand-in for the reporting SDK's shrunk class com.instabug.apm.util.powermanagement.c_2, its power save mode
// receiver (a: its logger, b: the listeners, c: the context it registers on): a(listener) registers it for
// POWER_SAVE_MODE_CHANGED when it has no listener yet and adds the listener (as UiTraceStartTask does inline);
// each change hands whether power save mode is on to the listeners' onBooleanValue.
package com.instabug.apm.util.powermanagement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import java.util.LinkedHashSet;
import java.util.Set;

import listener.ValueListener;
import nc.AppLogger;

public class c_2 extends BroadcastReceiver {
    public final AppLogger a = new nc.a_2();
    public final Set<ValueListener> b = new LinkedHashSet<>();
    public final Context c;

    public c_2(Context context) {
        this.c = context;
    }

    public synchronized void a(ValueListener listener) {
        try {
            if (b.size() <= 0) {
                c.registerReceiver(this, new IntentFilter("android.os.action.POWER_SAVE_MODE_CHANGED"));
                AppLogger.logMessage("PowerSaveModeReceiver registered on " + listener.getClass().getSimpleName());
            } else {
                AppLogger.logMessage("PowerSaveModeBroadcast is already registered. Skipping re-registering");
            }
            b.add(listener);
        } catch (Exception e) {
            AppLogger.logMessage("Error: " + e.getMessage() + "While registering power saver mode receiver");
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean isPowerSaveMode = powerManager != null && powerManager.isPowerSaveMode();
        for (ValueListener listener : new LinkedHashSet<>(b)) {
            listener.onBooleanValue(isPowerSaveMode);
        }
    }
}
