/*
 * Updates the current session's analytics as log entries, failures and status codes arrive, then
 * writes a copy through the data store. A callback that gets past its early checks changes the
 * session and stores it only while currentSession is set. currentSession must therefore be
 * assigned from outside before anything is recorded. The data store is always cast to
 * MonitoringStore.
 */
package monitoring;

import androidx.compose.ui.platform.k0_2;
import norlavo.logs.ReplayLog;
import app.updates.FlagsUpdater;

public final class MonitoringLogger implements LogListener {
    /**
     * Assigned from outside; while it is null, every callback skips both the update and the store
     * write.
     */
    public SessionAnalytics currentSession;
    public final DataStore dataStore;

    public MonitoringLogger(DataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public final void onLogEntry(ReplayLog log, int level) {
        // Only levels with one of the 0xa0 bits set are counted
        if ((level & 0xa0) == 0) {
            return;
        }
        k0_2 logUpdate = new k0_2(log, 24);
        SessionAnalytics session = currentSession;
        if (session != null) {
            logUpdate.invoke(session);
        }
        SyncCoroutine counter = SyncCoroutine.INSTANCE;
        // Levels with 0x80 set, such as 0x80 or 0xa0, also get a flags update; a level of 0x20
        // alone only gets the log update.
        if ((level & 0x80) != 0) {
            FlagsUpdater flagsUpdater = new FlagsUpdater(counter, level, 2);
            SessionAnalytics flaggedSession = currentSession;
            if (flaggedSession != null) {
                flagsUpdater.invoke(flaggedSession);
            }
        }
        // The field is read again before storing, so every accepted entry causes one store write.
        SessionAnalytics recentSession = currentSession;
        if (recentSession != null) {
            MonitoringStore store = (MonitoringStore) dataStore;
            store.storeSession(SessionAnalytics.copy(recentSession));
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        if (throwable == null) return;
        // The innermost monitoring exception in the cause chain is the one recorded
        Throwable exception = throwable.getCause();
        while (exception != null) {
            if (exception instanceof MonitoringException) {
                throwable = exception;
            }
            exception = exception.getCause();
        }
        // For example, an IOException caused by a MonitoringException records the inner exception.
        // A plain RuntimeException with no such cause records no error, but the session is still
        // stored.
        if (throwable instanceof MonitoringException) {
            MonitoringException error = (MonitoringException) throwable;
            k0_2 errorUpdate = new k0_2(error, 23);
            SessionAnalytics session = currentSession;
            if (session != null) {
                errorUpdate.invoke(session);
            }
        }
        SessionAnalytics recentSession = currentSession;
        if (recentSession != null) {
            MonitoringStore store = (MonitoringStore) dataStore;
            store.storeSession(SessionAnalytics.copy(recentSession));
        }
    }

    @Override
    public final void onStatus(int status) {
        if ((status & 0xa0) == 0) {
            return;
        }
        SessionAnalytics session = currentSession;
        if (session != null) {
            // Each accepted status counts as one screenshot. The session read above is reused for
            // the flags update, and the store step reads currentSession again.
            session.screenshotsCount += 1L;
        }
        StatusCounter counter = StatusCounter.INSTANCE;
        if ((status & 0x80) != 0) {
            FlagsUpdater flagsUpdater = new FlagsUpdater(counter, status, 2);
            if (session != null) {
                flagsUpdater.invoke(session);
            }
        }
        SessionAnalytics recentSession = currentSession;
        if (recentSession != null) {
            MonitoringStore store = (MonitoringStore) dataStore;
            store.storeSession(SessionAnalytics.copy(recentSession));
        }
    }
}
