// Stand-in for com.google.accompanist.permissions.MutablePermissionState (Accompanist permissions) under
// its shrunk name a_2: d is the status state, a() the status the system gives now.
package com.google.accompanist.permissions;

import android.app.Activity;
import android.content.Context;

public class a_2 extends MutablePermissionState {
    public a_2(String permission, Context context, Activity activity) {
        super(permission, context, activity);
    }
}
