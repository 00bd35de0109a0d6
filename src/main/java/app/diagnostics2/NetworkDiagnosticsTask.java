/*
 * Carries out one step on a NetworkDiagnosticsManagerImpl. The two counting steps replace today
 * with a copy whose counter is one higher, wrap it in a copied wrapper, bump requestCount and call
 * scheduleDump. Loading parses the cached JSON, falls back to empty diagnostics on parse failure
 * and rolls the day over at midnight. The queue step re-submits a save task under the key
 * "NetworkDiagnostics". Counting and loading do nothing when diagnostics are disabled in the
 * config.
 */
package app.diagnostics2;

import android.content.SharedPreferences;

import app.events2.LifecycleDispatcher;
import app.executor.OrderedExecutor;
import kotlin.jvm.internal.Intrinsics;
import app.util3.AppUtils;
import app.work2.MultiTask;

import diagnostics.DiagnosticsCallback;
import diagnostics.NetworkDiagnosticsConfig;
import diagnostics2.NetworkDiagnostics;
import diagnostics2.NetworkDiagnosticsWrapper;

import logging.InstabugLog;

import visibility.GlobalVisibilityHandler;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one network diagnostics step, chosen by {@code actionType}: 0 counts a failed request,
 * 1 counts a succeeded request, 2 loads the cached diagnostics, 3 queues a dump and any other
 * value dumps the diagnostics to the cache.
 */
public final class NetworkDiagnosticsTask implements Runnable {

    public final int actionType;
    public final NetworkDiagnosticsManagerImpl manager;

    public NetworkDiagnosticsTask(NetworkDiagnosticsManagerImpl networkDiagnosticsManager, int i) {
        this.actionType = i;
        this.manager = networkDiagnosticsManager;
    }

    @Override
    public final void run() {
        // The settings field is cast to NetworkDiagnosticsConfig in each enabled check, so another
        // DiagnosticsCallback type would throw ClassCastException.
        int i = actionType;
        NetworkDiagnosticsManagerImpl diagnosticsManager = manager;
        switch (i) {
            case 0:
                DiagnosticsCallback failureCallback = diagnosticsManager.settings;
                if (((NetworkDiagnosticsConfig) failureCallback).isNetworkDiagnosticsEnabled()) {
                    NetworkDiagnosticsWrapper failureWrapper = diagnosticsManager.diagnostics;
                    // Before loading, diagnostics is null, so requests are neither counted nor
                    // scheduled.
                    if (failureWrapper != null) {
                        diagnosticsManager.requestCount++;
                        NetworkDiagnostics failureToday = failureWrapper.today;
                        // Example: failCount 2 becomes 3 in a new today value; if requestCount
                        // goes from 4 to 5 here, scheduleDump saves at once.
                        NetworkDiagnostics failureCopy = NetworkDiagnostics.copy(failureToday, 0, failureToday.failCount + 1, 3);
                        diagnosticsManager.diagnostics = NetworkDiagnosticsWrapper.copy(failureWrapper, failureCopy);
                        StringBuilder failureLog = new StringBuilder("ND: Number of failed requests increased: ");
                        NetworkDiagnosticsWrapper failureUpdated = diagnosticsManager.diagnostics;
                        InstabugLog.debug("IBG-Core", failureLog.append(failureUpdated != null ? failureUpdated.today : null).toString());
                        diagnosticsManager.scheduleDump();
                    }
                    return;
                }
                return;
            case 1:
                DiagnosticsCallback successCallback = diagnosticsManager.settings;
                if (((NetworkDiagnosticsConfig) successCallback).isNetworkDiagnosticsEnabled()) {
                    NetworkDiagnosticsWrapper successWrapper = diagnosticsManager.diagnostics;
                    if (successWrapper != null) {
                        diagnosticsManager.requestCount++;
                        NetworkDiagnostics successToday = successWrapper.today;
                        // Same flow as the failure case, with successCount raised by one instead.
                        NetworkDiagnostics successCopy = NetworkDiagnostics.copy(successToday, successToday.successCount + 1, 0, 5);
                        diagnosticsManager.diagnostics = NetworkDiagnosticsWrapper.copy(successWrapper, successCopy);
                        StringBuilder successLog = new StringBuilder("ND: Number of succeeded requests increased: ");
                        NetworkDiagnosticsWrapper successUpdated = diagnosticsManager.diagnostics;
                        InstabugLog.debug("IBG-Core", successLog.append(successUpdated != null ? successUpdated.today : null).toString());
                        diagnosticsManager.scheduleDump();
                    }
                    return;
                }
                return;
            case 2:
                DiagnosticsCallback loadCallback = diagnosticsManager.settings;
                if (((NetworkDiagnosticsConfig) loadCallback).isNetworkDiagnosticsEnabled()) {
                    InstabugLog.verbose("IBG-Core", "Loading cached network diagnostics");
                    MultiTask multiTask = diagnosticsManager.cacheStore;
                    // A null preferences object gives a null string, which becomes empty and then
                    // falls back to fresh diagnostics.
                    SharedPreferences sharedPreferences = (SharedPreferences) multiTask.preferences;
                    NetworkDiagnosticsWrapper loaded = null;
                    String string = sharedPreferences != null ? sharedPreferences.getString("network_diagnostics_wrapper", "") : null;
                    // an empty string fails to parse and falls back to fresh diagnostics
                    if (string == null) {
                        string = "";
                    }
                    try {
                        // A missing "today" or "last_active_day" key also throws JSONException, so
                        // a partial cache is dropped and both days start fresh.
                        JSONObject json = new JSONObject(string);
                        String todayJson = json.getJSONObject("today").toString();
                        NetworkDiagnostics parsedToday = AppUtils.parseUploadStats(todayJson);
                        String lastActiveDayJson = json.getJSONObject("last_active_day").toString();
                        loaded = new NetworkDiagnosticsWrapper(parsedToday, AppUtils.parseUploadStats(lastActiveDayJson));
                    } catch (JSONException unused) {
                        loaded = new NetworkDiagnosticsWrapper(new NetworkDiagnostics(), new NetworkDiagnostics());
                    }
                    // Set before the dispatcher is posted, so the loaded value is in place when it
                    // is queued.
                    diagnosticsManager.diagnostics = loaded;
                    LifecycleDispatcher lifecycleDispatcher = new LifecycleDispatcher(diagnosticsManager, 1);
                    GlobalVisibilityHandler visibilityHandler = GlobalVisibilityHandler.instance;
                    visibilityHandler.post(lifecycleDispatcher);
                    NetworkDiagnosticsWrapper current = diagnosticsManager.diagnostics;
                    if (current != null) {
                        NetworkDiagnostics currentToday = current.today;
                        Date date = currentToday.date;
                        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so this
                        // yields midnight of the current day in the default time zone.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(11, 0);
                        calendar.set(12, 0);
                        calendar.set(13, 0);
                        calendar.set(14, 0);
                        Date time = calendar.getTime();
                        // a new day started: the stored "today" becomes the last active day
                        if (!Intrinsics.areEqual(date, time)) {
                            diagnosticsManager.diagnostics = new NetworkDiagnosticsWrapper(new NetworkDiagnostics(), currentToday);
                        }
                    }
                }
                return;
            case 3:
                ((OrderedExecutor) diagnosticsManager.taskRunner).executeKeyed(new NetworkDiagnosticsTask(diagnosticsManager, 4), "NetworkDiagnostics");
                return;
            // Reached for type 4 and for any other value above 3.
            default:
                InstabugLog.verbose("IBG-Core", "Network diagnostics timed dumping to cache");
                InstabugLog.debug("IBG-Core", "ND: " + diagnosticsManager.diagnostics);
                diagnosticsManager.saveToCache();
                return;
        }
    }
}
