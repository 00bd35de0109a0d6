// Stand-in for the reporting SDK's plugins manager (com.instabug.library.core.plugin.d_2): the feature
// plugins (b, guarded by the lock a), started with the SDK (d) and stopped with it (g); c tells
// whether the plugins are there for the named call.
package com.instabug.library.core.plugin;

import android.content.Context;

import java.util.ArrayList;

public final class d_2 {
    public static final Object a = new Object();
    public static final ArrayList b = new ArrayList();
    private static volatile boolean started;

    private d_2() {
    }

    public static boolean c(String call) {
        if (!started) {
            logging.InstabugLog.warn("IBG-Core", call + " was called before the plugins were started");
        }
        return started;
    }

    public static void d(Context context) {
        synchronized (a) {
            for (Object plugin : b) {
                ((a_2) plugin).start(context);
            }
            started = true;
        }
    }

    public static void g() {
        synchronized (a) {
            for (Object plugin : b) {
                ((a_2) plugin).stop();
            }
            started = false;
        }
    }
}
