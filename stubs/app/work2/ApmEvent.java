// Stand-in for the shrunk or merged class app.work2.ApmEvent: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Reporting.
// Reporting members: the APM compose spans' store (its logger, the APM database handle, the settings
// and the cursor parser it reads spans with; errors go to the SDK's log), and a screenshot request
// (the listener told its result).
package app.work2;

import logging.InstabugLog;

public class ApmEvent extends ApmEventPartSalesforce {
    public final Object logger;
    public final Object dbHandle;
    public final Object databaseManager;
    public final Object settings;
    public final Object cursorParser;
    /** The listener of a screenshot request, and the activity whose window it captures. */
    public Object callback;
    public android.app.Activity activity;

    public ApmEvent(Object logger, Object databaseManager, Object settings, Object cursorParser) {
        this.logger = logger;
        this.dbHandle = databaseManager;
        this.databaseManager = databaseManager;
        this.settings = settings;
        this.cursorParser = cursorParser;
    }

    /** A screenshot request: the activity's window, for the listener. */
    public ApmEvent(android.app.Activity activity, Object callback) {
        this(null, null, null, null);
        this.activity = activity;
        this.callback = callback;
    }

    public void reportError(Throwable error) {
        InstabugLog.error("IBG-APM", "Compose spans store failed", error);
    }

    public void handleError(Throwable error) {
        reportError(error);
    }
}
