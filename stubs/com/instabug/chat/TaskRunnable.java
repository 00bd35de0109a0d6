// Stand-in for the reporting SDK's merged task group com.instabug.chat.TaskRunnable (small tasks of the
// SDK under one shrunk class, picked by kind).
// Kind 6: the fatal hang detector (owner) saw the main thread stuck; the hang is built from the
// thread snapshot (argument) on the SDK's pool and handed to the detector's callback. A failure is
// logged: it must not end the pool's thread (the SDK's crash handler would take it for a crash).
package com.instabug.chat;

import app.lorsarix.LorsaRixDetector;
import incidents.FatalHang;
import logging.InstabugLog;
import threads.ThreadSnapshot;

public class TaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public TaskRunnable(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind != 6) {
            throw new IllegalStateException("TaskRunnable kind " + kind + " is not written yet");
        }
        try {
            FatalHang hang = LorsaRixDetector.createLorsaRix((ThreadSnapshot) argument);
            if (hang != null) {
                ((LorsaRixDetector) owner).callback.onResult(hang);
            }
        } catch (Exception e) {
            InstabugLog.error("IBG-CR", "Couldn't report the fatal hang", e);
        }
    }
}
