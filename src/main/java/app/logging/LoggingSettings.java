/*
 * Holds one shared LoggingSettings whose logging model is restored from a stored string when the
 * singleton is first built, and switches debug logging on or off. Turning it off stops the process
 * watcher kept in Logger's shared MultiTask and queues a bug-event configuration action. Turning
 * it on starts a watcher if none exists and a context is available.
 */
package app.logging;

import com.instabug.bug.BugEventConfig;

import app.convert.EventListConverter;

import app.core2.ActionDispatcher;
import core.AppContext;

import log.Logger;

import model.SettingsModel;

import preferences.CoreSettings;
import prefs.SettingsManager;

import app.bugreport.BugReportStore;

import prefs.ApmStore;
import watcher.ProcessWatcher;

import app.work2.MultiTask;

public final class LoggingSettings {

    /**
     * Stays null when nothing is stored or loading fails; volatile so other threads see the model
     * once it is assigned.
     */
    public volatile SettingsModel loggingSettings = null;
    public ActionDispatcher settingsUpdater = new ActionDispatcher(this, 3);
    public static LoggingSettings instance;

    public LoggingSettings() {

        try {
            if (loggingSettings == null) {
                SettingsManager.getInstance();
                CoreSettings coreSettings = CoreSettings.getInstance();
                String stringValue = null;
                if (coreSettings != null) {
                    ApmStore preferences = CoreSettings.getInstance().preferences;
                    if (preferences != null) {
                        stringValue = preferences.getString("ib_logging_settings", null);
                    }
                }
                // The model is assigned only after load returns, so a load that throws never
                // leaves a half-filled model in the field.
                if (stringValue != null) {
                    SettingsModel loggingSettingsModel = new SettingsModel();
                    loggingSettingsModel.load(stringValue);
                    loggingSettings = loggingSettingsModel;
                }
            }

        } catch (Exception exception) {
            // Any failure, including one in the preference lookup, is logged and the instance is
            // still created.
            Logger.logException("IBG-Core", exception.toString(), exception);
        }
    }

    public static synchronized LoggingSettings getInstance() {
        if (instance == null) {
            instance = new LoggingSettings();
        }
        return instance;
    }

    public void setLoggingEnabled(int debugLogsLevel) {
        if (settingsUpdater == null)
            settingsUpdater = new ActionDispatcher(this, 3);

        if (Logger.multiTask != null) {
            MultiTask multiTask = Logger.multiTask;
            // Level 0 means off; any other value, for example 2, keeps an existing watcher or
            // starts one.
            boolean debugLogsDisabled = debugLogsLevel == 0;
            if (debugLogsDisabled) {
                ProcessWatcher processWatcher = (ProcessWatcher) multiTask.valueA;
                if (processWatcher != null) {
                    processWatcher.interrupt();
                    // Clearing the slot lets a later nonzero level create a fresh watcher.
                    multiTask.valueA = null;
                }
            } else {
                if ((ProcessWatcher) multiTask.valueA == null && AppContext.getContext() != null) {
                    multiTask.valueA = new ProcessWatcher(AppContext.getContext());
                }
            }
        }
        if (debugLogsLevel == 0) {
            MultiTask multiTask = MultiTask.fromConfig();
            multiTask.addAction(new BugEventConfig(new EventListConverter(new BugReportStore(14)), new EventListConverter[0]));
            multiTask.runPendingActions();
        }
    }
}
