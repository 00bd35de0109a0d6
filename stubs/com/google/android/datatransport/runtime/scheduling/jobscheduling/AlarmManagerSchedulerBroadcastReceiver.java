// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.
// AlarmManagerSchedulerBroadcastReceiver (Firebase datatransport): the receiver the transport's alarms
// wake; a is the request code its alarms are set with.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmManagerSchedulerBroadcastReceiver extends BroadcastReceiver {
    public static int a;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
