// Stand-in for the shrunk or merged class com.instabug.bug.g_2 (R8 merged several of the reporting
// SDK's small API tasks into it; a kind picks which one an object is). Kind 1: Instabug.identifyUser:
// the user's email and name become the SDK's user (userdata.ApmEmptyState); the third value is the
// app's id of the user, kept with them.
package com.instabug.bug;

import logging.InstabugLog;
import userdata.ApmEmptyState;

public class g_2 implements Runnable {
    public final String first;
    public final String second;
    public final String third;
    public final int kind;

    public g_2(String first, String second, String third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("g_2 kind " + kind + " is not written yet");
        }
        ApmEmptyState.setUserEmail(first);
        ApmEmptyState.setUserName(second);
        ApmEmptyState.setUserId(third);
        InstabugLog.debug("IBG-Core", "User identified");
    }
}
