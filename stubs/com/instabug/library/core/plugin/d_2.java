// Stand-in for the reporting SDK's plugins manager (com.instabug.library.core.plugin.d_2): the feature
// plugins (b, guarded by the lock a), started with the SDK (d) and stopped with it (g); c tells
// whether the plugins are there for the named call. The plugins are loaded once, by class name (the
// features that are in the build; a missing one is skipped).
package com.instabug.library.core.plugin;

import android.content.Context;

import java.util.ArrayList;

public final class d_2 {
    public static final Object a = new Object();
    public static final ArrayList b = new ArrayList();
    private static volatile boolean started;
    private static boolean loaded;

    /** The SDK's feature plugins, by class name. */
    static final String[] PLUGINS = {"crash.CrashPlugin", "norlavo.ReplayPlugin", "scheduling.AnnouncementManager", "com.instabug.survey.SurveyPlugin", "com.instabug.apm.APMPlugin"};

    private d_2() {
    }

    public static boolean c(String call) {
        if (!started) {
            logging.InstabugLog.warn("IBG-Core", call + " was called before the plugins were started");
        }
        return started;
    }

    /** Makes each plugin of the build once. */
    private static void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        for (String name : PLUGINS) {
            try {
                b.add(Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                logging.InstabugLog.warn("IBG-Core", name + " is not in this build");
            }
        }
    }

    public static void d(Context context) {
        synchronized (a) {
            load();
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
