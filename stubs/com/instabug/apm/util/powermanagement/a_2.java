// Stand-in for the reporting SDK's shrunk class com.instabug.apm.util.powermanagement.a_2, its battery level
// receiver (a: its logger, b: the listeners, c: the context it registers on): a(listener) registers it for
// BATTERY_CHANGED when it has no listener yet and adds the listener (as UiTraceStartTask does inline); each
// change hands the level in percent to the listeners' onIntValue.
package com.instabug.apm.util.powermanagement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.LinkedHashSet;
import java.util.Set;

import listener.ValueListener;
import nc.AppLogger;

public class a_2 extends BroadcastReceiver {
    public final AppLogger a = new nc.a_2();
    public final Set<ValueListener> b = new LinkedHashSet<>();
    public final Context c;

    public a_2(Context context) {
        this.c = context;
    }

    public synchronized void a(ValueListener listener) {
        try {
            if (b.size() <= 0) {
                c.registerReceiver(this, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                AppLogger.logMessage("batteryLevelReceiver registered on " + listener.getClass().getSimpleName());
            } else {
                AppLogger.logMessage("BatteryLevelChangeBroadcast is already registered. Skipping re-registering");
            }
            b.add(listener);
        } catch (Exception e) {
            AppLogger.logMessage("Error: " + e.getMessage() + "While registering battery level receiver");
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        int percent = level >= 0 && scale > 0 ? (int) (level * 100f / scale) : -1;
        for (ValueListener listener : new LinkedHashSet<>(b)) {
            listener.onIntValue(percent);
        }
    }
}
