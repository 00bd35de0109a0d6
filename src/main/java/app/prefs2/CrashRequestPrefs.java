/*
 * Reads crash-request bookkeeping from a named preferences store, held in one lazily created
 * shared instance once an application context exists. Callers get the start time of the last crash
 * request, or zero when there is no store.
 */
package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

import core.ContextProvider;

import storage.PrefsFactory;

import prefs.ApmStore;
public final class CrashRequestPrefs {
    public static CrashRequestPrefs instance;
    public final SharedPreferences prefs;

    public CrashRequestPrefs(ApmStore store) {
        this.prefs = store;
    }

    public CrashRequestPrefs(Context context) {
        this.prefs = PrefsFactory.openPreferences(context, "instabug_crash");
    }

    /**
     * Returns null until the context provider has a context; the first call after that builds the
     * instance and caches it for later calls.
     */
    public static CrashRequestPrefs getInstance() {
        if (instance == null && ContextProvider.getContext() != null) {
            Context context = ContextProvider.getContext();
            instance = new CrashRequestPrefs(context);
        }
        return instance;
    }

    public final long getLastCrashRequestStartedAt() {
        SharedPreferences sharedPreferences = this.prefs;
        // Zero covers both a key that was never written and a null store.
        return sharedPreferences != null ? sharedPreferences.getLong("last_crash_request_started_at", 0L) : 0L;
    }
}
